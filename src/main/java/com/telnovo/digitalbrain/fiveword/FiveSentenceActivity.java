/*
 * Collects five word entries (word, meaning, example) from a form and saves them together to the
 * Firestore FIVE_SENTENCE collection. Each click on the form button validates the three fields,
 * stamps the signed-in user's email and the current time, appends the entry to the in-memory
 * fiveWords list and redisplays that list; once five are held, further entries are refused. The
 * toolbar add item goes ahead only when the list holds five, then writes them in one batch through
 * createPosts and closes the activity. The list lives only in this activity instance, so leaving
 * before submitting drops the entries.
 */
package com.telnovo.digitalbrain.fiveword;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FiveSentenceActivity extends BaseActivity {

    private static final String TAG = "FiveSentenceActivity";

    private static final int PICK_IMAGE_REQUEST = 234;
    private Button buttonChoose;
    private Button capturedImageButton;
    private EditText word;
    private EditText wordMeaning;
    private DatabaseReference mFirebaseDatabase;
    private EditText example;
    private Button btnSignIn;
    Spinner spinner;
    Spinner roleId;
    private String userId;
    private ImageView imageView;
    private Button btnSignUp;
    private Uri filePath;
    private DatabaseReference mDatabase;
    private ProgressBar progressBar;
    private FirebaseAuth auth;
    private StorageReference storageReference;

    private FirebaseDatabase mFirebaseInstance;
    private Activity activity;
    private final int requestCode = 20;

    /**
     * Assigned by ButterKnife.bind in onCreate through FiveSentenceActivity_ViewBinding; it is
     * null before that call.
     */
    @BindView(R.id.note_recycler_view)
    RecyclerView recyclerView;
    private FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();

    /**
     * Target collection for createPosts; FiveWordFragment reads the same collection name.
     */
    private CollectionReference mPostsCollection = mFirestore.collection("FIVE_SENTENCE");
    private Query mQuery = mPostsCollection.orderBy("word", Query.Direction.DESCENDING);
    /**
     * Pending entries: the click handler only appends while the size is below five, and the add
     * menu item only submits at exactly five.
     */
    private List<FiveWord> fiveWords = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_word_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar just ran, so an action bar exists to configure here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("5 Sentences every Day");
        activity = this;
        // Must follow setContentView so the recycler view is in the inflated layout, and must
        // precede the recyclerView calls below.
        ButterKnife.bind(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        auth = FirebaseAuth.getInstance();
        word = findViewById(R.id.word);
        wordMeaning = findViewById(R.id.word_meaning);
        example = findViewById(R.id.example);
        btnSignUp = findViewById(R.id.sign_up_button);
        storageReference = FirebaseStorage.getInstance().getReference();
        mDatabase = FirebaseDatabase.getInstance().getReference("FIVE_SENTENCE");

        // Each click yields at most one entry; validation stops at the first empty field, checked
        // in the order word, meaning, example, and shows one toast for it.
        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fiveWords.size() < 5) {
                    // Values are trimmed, so input made only of spaces counts as empty.
                    String wordString = word.getText().toString().trim();
                    String wordMeaningString = wordMeaning.getText().toString().trim();
                    String exampleString = example.getText().toString().trim();

                    if (TextUtils.isEmpty(wordString)) {
                        Toast.makeText(getApplicationContext(), "Enter Word Name!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(wordMeaningString)) {
                        Toast.makeText(getApplicationContext(), "Enter Word Meaning !", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(exampleString)) {
                        Toast.makeText(getApplicationContext(), "Enter Word Example !", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    FiveWord fiveWord = new FiveWord();
                    fiveWord.setWord(wordString);
                    fiveWord.setWordMeaning(wordMeaningString);
                    fiveWord.setExample(exampleString);
                    // Requires a signed-in user, since getCurrentUser returns null when nobody is
                    // signed in.
                    fiveWord.setCreatedBy(auth.getCurrentUser().getEmail());
                    // Stored as text in epoch milliseconds; PostViewHolder parses it back with
                    // Long.parseLong and FiveWordFragment sorts on it.
                    fiveWord.setCreatedDate(String.valueOf(System.currentTimeMillis()));
                    fiveWords.add(fiveWord);
                    // A fresh adapter over the same list is set on each addition, so the list
                    // redraws with every entry so far.
                    WordListAdapter wordListAdapter = new WordListAdapter(fiveWords, activity);
                    recyclerView.setAdapter(wordListAdapter);
                    // Clearing the fields only after the entry is stored leaves the user's input
                    // in place whenever validation rejects it.
                    word.setText("");
                    wordMeaning.setText("");
                    example.setText("");

                } else {
                    Toast.makeText(getApplicationContext(), "Maximum Five Word allowed at a time", Toast.LENGTH_SHORT).show();

                }
            }

        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Writes every given entry into one Firestore batch, so they are committed together, and
     * returns the commit Task for the caller to observe.
     */
    private Task<Void> createPosts(List<FiveWord> fiveWords) {
        // Create a batch of posts to add
        WriteBatch batch = mFirestore.batch();

        for (int i = 0; i < fiveWords.size(); i++) {
            FiveWord post = fiveWords.get(i);
            Random rand = new Random();
            // nextInt(88888889) yields 0 to 88888888, so ids range from 10 to 88888898; set
            // replaces any document already at that id, including one chosen twice within this
            // batch.
            int n = rand.nextInt(88888889) + 10;
            batch.set(mPostsCollection.document(String.valueOf(n)), post);
        }
        // Commit the batch
        return batch.commit();
    }

    @Override
    public boolean onSupportNavigateUp() { //Call Backbutton   pressed
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.add_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add:
                // The list never exceeds five, so this branch means fewer than five, e.g. three
                // entries prompt the user to add two more.
                if (fiveWords.size() < 5) {
                    Toast.makeText(getApplicationContext(), "Complete Five Words.", Toast.LENGTH_SHORT).show();
                } else {
                    // The returned Task is not awaited, so finish runs before the commit result is
                    // known and no failure is reported to the user.
                    createPosts(fiveWords);
                    finish();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
