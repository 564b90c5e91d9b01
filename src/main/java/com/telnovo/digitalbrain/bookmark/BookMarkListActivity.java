/*
 * Takes the Folder from the intent, titles the screen with its name, and keeps a database listener
 * on the BOOKMARK path, filtered to records whose folderName equals that name. Each change clears
 * and refills one list and installs a new adapter over it. The row-tap handler reads the same list
 * to open the tapped bookmark's URL in WebViewActivity. The menu passes the folder on to
 * CreateBookMarkActivity or returns to MainActivity.
 */
package com.telnovo.digitalbrain.bookmark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.app.BaseActivity;
import com.telnovo.digitalbrain.app.Constants;
import com.telnovo.digitalbrain.company.WebViewActivity;
import com.telnovo.digitalbrain.folder.Folder;
import com.telnovo.digitalbrain.home.MainActivity;
import com.telnovo.digitalbrain.login.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a live list of the bookmarks of the folder in the "folder" extra and opens a bookmark's
 * URL when it is tapped. The menu leads to the create screen for this folder or to home.
 */
public class BookMarkListActivity extends BaseActivity {

    @BindView(R.id.note_recycler_view)
    RecyclerView recyclerView;
    /**
     * Set in onCreate from the "folder" extra and used at once, so the screen needs that extra to
     * be present.
     */
    Folder folder;
    private Activity activity;
    /**
     * Kept for onDestroy; addValueEventListener returns the listener it was given.
     */
    private ValueEventListener bookMarkListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_of_folder_activity);
        folder = getIntent().getParcelableExtra("folder");
        setUpToolbar(folder.getFolderName());
        activity = this;

        ButterKnife.bind(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The listener and the click handler share this list, so a tapped position indexes the
        // row's bookmark.
        final List<BookMark> bookMarks = new ArrayList<>();

        // orderByChild plus equalTo keeps only records whose folderName matches exactly, so a
        // folder named "Java" matches "Java" but not "java". The listener fires once with the
        // current data and again after every change under the path.
        bookMarkListener = FirebaseDatabase.getInstance().getReference(Constants.DATABASE_PATH_BOOKMARK).orderByChild("folderName").equalTo(folder.getFolderName()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first makes each callback rebuild the whole list from the snapshot
                // instead of appending copies of rows already shown.
                bookMarks.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    bookMarks.add(postSnapshot.getValue(BookMark.class));
                }
                // A new adapter on each change redraws all rows from the refilled list.
                recyclerView.setAdapter(new BookMarkListAdapter(bookMarks, activity));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("dd", "Failed to read user", databaseError.toException());
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                // The tapped bookmark's URL becomes WebViewActivity's "url" extra, which that
                // screen loads.
                intent.putExtra("url", bookMarks.get(position).getUrl());
                startActivity(intent);
            }
        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add:
                Intent i = new Intent(BookMarkListActivity.this, CreateBookMarkActivity.class);
                // The create screen receives the same Folder as its own "folder" extra.
                i.putExtra("folder", folder);
                startActivity(i);
                return true;
            case R.id.home:
                // finish() removes this screen, so pressing back from home does not return here.
                startActivity(new Intent(BookMarkListActivity.this, MainActivity.class));
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FirebaseDatabase.getInstance().getReference(Constants.DATABASE_PATH_BOOKMARK).removeEventListener(bookMarkListener);
    }
}
