/*
 * Lets a signed-in user create a unit from a name and a description. The button handler checks the
 * trimmed input, builds a Unit stamped with the user's email and getCurrentDate(), and passes it
 * to createUnit. createUnit writes the unit into the ENGLISH_BOOK_TEST collection under a document
 * named after the unit. The handler then opens ListAllUnitsActivity and finishes this screen. The
 * RecyclerView is bound and given a linear layout, but no adapter is attached to it here.
 */
package com.telnovo.digitalbrain.myspace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.app.BaseActivity;

import java.util.Random;

/**
 * Screen that writes one unit document per valid submit; nothing else on it reaches Firestore.
 */
public class CreateUnitActivity extends BaseActivity {

    private static final String TAG = "CreateUnitActivity";
    /**
     * Filled in by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.note_recycler_view)
    RecyclerView recyclerView;
    private FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();
    /**
     * Top-level collection for units; the entry fragments build their paths from this same
     * collection and the unit's name.
     */
    private CollectionReference mPostsCollection = mFirestore.collection("ENGLISH_BOOK_TEST");
    private EditText unitName, unitDescription;
    private Button btnSignUp;
    private Activity activity;
    private FirebaseAuth auth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_unit_activity);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be installed as the support action bar first, otherwise
        // getSupportActionBar() returns no bar to configure.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Add Unit");
        activity = CreateUnitActivity.this;

        // Binding runs after setContentView so that note_recycler_view exists in the layout; the
        // next line uses the bound field.
        ButterKnife.bind(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        //Get Firebase auth instance
        auth = FirebaseAuth.getInstance();

        unitName = findViewById(R.id.unit_name);
        unitDescription = findViewById(R.id.unit_description);
        btnSignUp = findViewById(R.id.sign_up_button);


        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty; for example "   " becomes
                // "" and fails the check below.
                String unitNameString = unitName.getText().toString().trim();
                String unitDescriptionString = unitDescription.getText().toString().trim();

                // The checks run in order (name empty, name contains '/', description empty); the
                // first one that fails shows a toast and returns before anything is written.
                if (TextUtils.isEmpty(unitNameString)) {
                    Toast.makeText(getApplicationContext(), "Enter Unit Name!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The name becomes the unit's document ID, where a '/' would split the path.
                if (unitNameString.contains("/")) {
                    Toast.makeText(getApplicationContext(), "Unit Name cannot contain / !", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(unitDescriptionString)) {
                    Toast.makeText(getApplicationContext(), "Enter Unit Description !", Toast.LENGTH_SHORT).show();
                    return;
                }

                Unit unit = new Unit();
                unit.setUnitName(unitNameString);
                unit.setDescription(unitDescriptionString);
                // Assumes a user is signed in, because getCurrentUser() is dereferenced without a
                // check.
                unit.setCreatedBy(auth.getCurrentUser().getEmail());
                unit.setCreatedDate(getCurrentDate());

                //Write the unit under a document named after it
                createUnit(unit);

                // The batch commit has only been started at this point; its Task is not consulted,
                // and the list screen opens straight away.
                Intent i = new Intent(getApplicationContext(), ListAllUnitsActivity.class);
                startActivity(i);
                // Finishing removes this form from the back stack, so Back from the list does not
                // return to it.
                finish();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Write the unit to the collection, keyed by its name
     *
     * @return A Task that will be fulfilled when the write has finished
     */
    private Task<Void> createUnit(Unit unit) {
        // A single-operation batch; commit applies the one set as a unit.
        final WriteBatch batch = mFirestore.batch();
        Random random = new Random();

        // The unit name is the document ID, so setting a name that already exists replaces that
        // unit's document. Names with a '/' are refused before this.
        DocumentReference reference = mPostsCollection.document(String.valueOf(unit.getUnitName()));
        // A set without merge options replaces all fields of an existing document. Subcollections
        // such as Example or ExerciseOne under that name are left in place, because overwriting a
        // Firestore document does not delete its subcollections.
        batch.set(reference, unit);
        return batch.commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves the same as the system Back button.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the add_home menu; returning true makes it shown.
        getMenuInflater().inflate(R.menu.add_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The add item is consumed by returning true, and no action is taken.
            case R.id.add:

                return true;

            default:
                // Any other item, such as home, goes to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

}
