/*
 * Screen for creating a bookmark folder in Firebase Realtime Database. onCreate sets up the
 * toolbar, the name and description fields and the submit button. The button's listener validates
 * the input, builds a Folder and passes it to addFolder, which writes it under the BOOKMARK_FOLDER
 * node. The Confirm screen is started straight after the write is issued, without waiting for it
 * to finish. The progress bar shown on click is hidden again in onResume, so it is gone whenever
 * this screen comes back to the front.
 */
package com.telnovo.digitalbrain.folder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.app.BaseActivity;
import com.telnovo.digitalbrain.app.Confirm;

public class CreateFolderActivity extends BaseActivity {

    private final int requestCode = 20;

    private EditText txtFolderName, txtFolderDesc;
    private Button btnSignIn, capturedImageButton;
    private Button btnSignUp, buttonChoose;
    private ImageView imageView;
    private ProgressBar progressBar;
    private FirebaseAuth auth;

    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mDatabase;
    private DatabaseReference mFirebaseDatabase;
    private String userId;

    private StorageReference storageReference;
    private static final int PICK_IMAGE_REQUEST = 234;

    private Uri filePath;
    private static final String TAG = "CreateFolderActivity";
    Spinner spinner,roleId;
        @Override
        protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_folder_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Create Folder");

        //Get Firebase auth instance
        auth = FirebaseAuth.getInstance();

        txtFolderName = findViewById(R.id.txt_folder_name);
        txtFolderDesc = findViewById(R.id.txt_folder_desc);


        progressBar = findViewById(R.id.progressBar);
        btnSignUp = findViewById(R.id.sign_up_button);

        storageReference = FirebaseStorage.getInstance().getReference();
        // Every folder is a child of this single node, the same path FolderListActivity listens
        // on.
        mDatabase = FirebaseDatabase.getInstance().getReference("BOOKMARK_FOLDER");

        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty in the checks below.
                String folder_name = txtFolderName.getText().toString().trim();
                String folder_desc = txtFolderDesc.getText().toString().trim();

                // Each check returns early with a toast, so nothing is written and the progress
                // bar stays hidden.
                if (TextUtils.isEmpty(folder_name)) {
                    Toast.makeText(getApplicationContext(), "Enter Folder Name!", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(folder_desc)) {
                    Toast.makeText(getApplicationContext(), "Enter Folder Description !", Toast.LENGTH_SHORT).show();
                    return;
                }

                progressBar.setVisibility(View.VISIBLE);

                Folder folder = new Folder() ;
                folder.setFolderName(folder_name);
                folder.setDescription(folder_desc) ;
                // New folders start with status "A" and a count of "0", both stored as strings.
                folder.setStatus("A");
                folder.setCount("0");
                folder.setCreatedDate(getCurrentDate());
                addFolder(folder);
                // The text goes in the "Message" extra; this activity is not finished, so it stays
                // below Confirm on the back stack.
                Intent i = new Intent(CreateFolderActivity.this, Confirm.class);
                i.putExtra("Message","Folder Successfully Created");
                startActivity(i);

            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so the bar starts hidden on first launch too.
        progressBar.setVisibility(View.GONE);
    }

    private void addFolder(Folder folder) {
        // push() creates a new unique, time-ordered key on the device, so the id is known before
        // the write and can be stored inside the record itself.
        String folderId = mDatabase.push().getKey();
        folder.setFolderId(folderId);
        // setValue replaces anything at that child; its completion is not observed here.
        mDatabase.child(folderId).setValue(folder);
    }

    @Override
    public boolean onSupportNavigateUp () {
        // The toolbar up arrow acts like the back button; returning true marks it as handled.
        onBackPressed();
        return true;
    }
}
