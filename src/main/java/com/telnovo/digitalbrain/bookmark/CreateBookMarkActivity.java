/*
 * Lets a signed-in user save a named URL as a bookmark in the folder passed in the launching
 * Intent. onCreate starts a live read of the BOOKMARK node that tracks the highest sequence number
 * in use, and it enables the save button once a value has arrived. A click checks both fields,
 * fills a BookMark and writes it under a key built from the next number and the user's e-mail,
 * then opens the Confirm screen. onDestroy removes the live listener.
 */
package com.telnovo.digitalbrain.bookmark;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.app.BaseActivity;
import com.telnovo.digitalbrain.app.Confirm;
import com.telnovo.digitalbrain.app.Constants;
import com.telnovo.digitalbrain.folder.Folder;

public class CreateBookMarkActivity extends BaseActivity {

    private static final String TAG = CreateBookMarkActivity.class.getSimpleName();
    private EditText txtBookmarkName;
    private EditText txtBookmarkURL;
    private FirebaseAuth auth;
    private Button btnSignUp, btnSignIn, buttonChoose, capturedImageButton;
    private ProgressBar progressBar;
    private DatabaseReference mDatabase, mFirebaseDatabase;
    private FirebaseDatabase mFirebaseInstance;
    private String userId;

    /**
     * Highest sequence number found among all keys under BOOKMARK, across every user. It is 0 when
     * the node is empty, so the first bookmark ever saved gets number 1.
     */
    int count;
    /**
     * Kept so that onDestroy can detach the same listener that getBookMark registered.
     */
    private ValueEventListener countListener;
    Folder folder;

    private ImageView imageView;

    private StorageReference storageReference;
    private static final int PICK_IMAGE_REQUEST = 234;

    private Uri filePath;

    Spinner roleId, spinner;
    private final int requestCode = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_book_activity);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Create BookMark");


        // Starts reading the highest bookmark number under BOOKMARK. count stays 0 until the first
        // callback arrives, and saving stays off until then.
        getBookMark();

        // The Intent must carry extras with a Parcelable "folder". Missing extras throw here, and
        // a missing folder throws later, when a save reads its name.
        folder = getIntent().getExtras().getParcelable("folder");


        auth = FirebaseAuth.getInstance();

        txtBookmarkName = findViewById(R.id.txt_bookmark_name);
        txtBookmarkURL = findViewById(R.id.txt_bookmark_url);
        progressBar = findViewById(R.id.progressBar);
        btnSignUp = findViewById(R.id.sign_up_button);
        btnSignUp.setEnabled(false);

        //getting the storage reference
        storageReference = FirebaseStorage.getInstance().getReference();
        mDatabase = FirebaseDatabase.getInstance().getReference(Constants.DATABASE_PATH_BOOKMARK);

        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bookMarkName = txtBookmarkName.getText().toString().trim();
                String bookMarkUrl = txtBookmarkURL.getText().toString().trim();

                // Both values are trimmed first, so input made only of spaces counts as empty and
                // stops the save.
                if (TextUtils.isEmpty(bookMarkName)) {
                    Toast.makeText(getApplicationContext(), "Enter BookMark Name!", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(bookMarkUrl)) {
                    Toast.makeText(getApplicationContext(), "Enter BookMark URL !", Toast.LENGTH_SHORT).show();
                    return;
                }

                // onResume hides the progress bar again when the user comes back from the Confirm
                // screen.
                progressBar.setVisibility(View.VISIBLE);

                BookMark bookMark = new BookMark();

                bookMark.setFolderName(folder.getFolderName());
                bookMark.setBookMarkName(bookMarkName);
                bookMark.setStatus("A");
                bookMark.setUrl(bookMarkUrl);

                // This assumes a signed-in user, because getCurrentUser() would be null otherwise
                // and the click would throw.
                bookMark.setCreatedBy(auth.getCurrentUser().getEmail());
                bookMark.setCreatedDate(getCurrentDate());
                // setValue runs asynchronously and its result is not observed, so the Confirm
                // screen opens right after the write is queued.
                addBookMark(bookMark);
                Intent intent = new Intent(CreateBookMarkActivity.this, Confirm.class);
                intent.putExtra("Message", "BookMark Successfully Created");
                startActivity(intent);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return, so the form never comes back with the progress
        // bar still showing.
        progressBar.setVisibility(View.GONE);
    }

    private void addBookMark(BookMark bookMark) {
        // The id is one past the highest number in use. With bookmarks 1, 2 and 4 it becomes "5".
        bookMark.setBookMarkId(String.valueOf(count + 1));

        // key is the next sequence number plus the user's e-mail without dots
        String userEmail = auth.getCurrentUser().getEmail().replace(".", "");

        mDatabase.child(String.valueOf(count + 1) + "_" + userEmail).setValue(bookMark);

    }

    /**
     * The toolbar's up arrow acts like the back button and returns true to report that the event
     * was handled.
     */
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    private void getBookMark() {
        count = 0;
        // Every user's bookmarks sit under this single node, so the numbers come from one sequence
        // shared by all users.
        mDatabase = FirebaseDatabase.getInstance().getReference(Constants.DATABASE_PATH_BOOKMARK);
        // This listener fires for every later change at the node, not just once, so count follows
        // the live highest number while this screen exists.
        countListener = mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated

                count = 0;
                // Integer.parseInt throws for any key whose text before the first underscore is
                // not a whole number. That ends the callback before the button is enabled.
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    // Keys are "<n>_<email>"; count is the highest n, so a number freed by a
                    // deletion is not given out again.
                    count = Math.max(count, Integer.parseInt(postSnapshot.getKey().split("_")[0]));
                }
                // This runs on every callback, including one for an empty node, after which the
                // next save uses number 1.
                btnSignUp.setEnabled(true);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                // A failed read is only logged. If no data ever arrived, the button stays disabled
                // and this screen cannot save.
                Log.e("dd", "Failed to read user", databaseError.toException());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the listener would keep receiving changes after the activity is gone and
        // would still call setEnabled on its button.
        mDatabase.removeEventListener(countListener);
    }
}
