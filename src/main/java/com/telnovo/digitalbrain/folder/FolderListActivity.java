/*
 * Lists every folder stored under BOOKMARK_FOLDER and opens the one the user taps. onCreate binds
 * the RecyclerView and registers a ValueEventListener. On every change to that node, the listener
 * refills a shared folders list and installs a fresh CityListAdapter over it. A touch listener
 * reads the same list by position and passes the chosen Folder to BookMarkListActivity. The
 * options menu opens CreateFolderActivity or MainActivity and finishes this screen either way.
 * onDestroy detaches the listener.
 */
package com.telnovo.digitalbrain.folder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.bookmark.BookMarkListActivity;
import com.telnovo.digitalbrain.home.MainActivity;
import com.telnovo.digitalbrain.login.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FolderListActivity extends AppCompatActivity {

    private Activity activity;
    private FirebaseAuth firebaseAuth;
    private ValueEventListener userListener;
    public static final String TAG = "BAMListActivity";


    @BindView(R.id.note_recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_of_folder_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView textView = findViewById(R.id.message123);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("List Of Folder");
        activity = this;

        // Must follow setContentView so recyclerView can be found; it is used immediately below.
        ButterKnife.bind(this);
        firebaseAuth = FirebaseAuth.getInstance();

        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // Final so both anonymous listeners share it; every adapter made below shows this list,
        // and item taps index into it.
        final List<Folder> folders = new ArrayList<>();

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("BOOKMARK_FOLDER");
        // Firebase calls onDataChange once with the current data, then again after each change
        // beneath the node.
        userListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first stops repeated callbacks from piling up duplicates; a node with 3
                // children gives a list of 3 each time.
                folders.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                   Folder folder = postSnapshot.getValue(Folder.class);
                    folders.add(folder);
                }
                // A new adapter is set on each change rather than notifying the old one, so the
                // whole list is rebound.
                CityListAdapter cityListAdapter = new CityListAdapter(folders,activity);
                recyclerView.setAdapter(cityListAdapter);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a failed read the list keeps whatever it last held.
                Log.e("dd", "Failed to read user", databaseError.toException());
            }
        };
        databaseReference.addValueEventListener(userListener);



        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position comes from the adapter now shown, which wraps this same list, so the
                // index matches the tapped row.
                Folder selectedFolder = folders.get(position);
                Intent intent = new Intent(getApplicationContext(), BookMarkListActivity.class);
                intent.putExtra("folder", selectedFolder);
                startActivity(intent);

            }
        }));

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_home, menu);
        return true ;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add:
                Intent i = new Intent(FolderListActivity.this, CreateFolderActivity.class);
                startActivity(i);
                // Finishing here takes this list off the back stack, so backing out of the create
                // screen does not return to it.
                finish();
                return true ;
            case R.id.home:
                Intent intent = new Intent(FolderListActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                return true ;
            default:
                // Items not matched above go to the default handling.
                return super.onOptionsItemSelected(item) ;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A fresh reference to the same path detaches userListener; left attached, it would keep
        // receiving updates after the activity is destroyed.
        FirebaseDatabase.getInstance().getReference("BOOKMARK_FOLDER").removeEventListener(userListener);
    }
}
