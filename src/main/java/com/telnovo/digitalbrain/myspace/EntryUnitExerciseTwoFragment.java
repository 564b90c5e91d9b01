/*
 * Lets the user type a word, its meaning and an example, and stores each complete entry in
 * Firestore under ENGLISH_BOOK_TEST/<unitName>/ExerciseTwo, where unitName comes from the fragment
 * arguments. onCreateView builds the document reference, wires up the form, and attaches a
 * WordListAdapter that shares the fiveWords list. A click on the button checks the three fields.
 * It then appends the entry to that shared list so it shows at once, and hands it to createPosts
 * for the write.
 */
package com.telnovo.digitalbrain.myspace;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.fiveword.FiveWord;
import com.telnovo.digitalbrain.fiveword.WordListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EntryUnitExerciseTwoFragment extends Fragment {
    private FirebaseAuth auth;
    private Button btnSignUp;
    RecyclerView recyclerView;
    private FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();
    /**
     * Points at the unit's document, not at a collection; createPosts writes into its ExerciseTwo
     * subcollection.
     */
    private DocumentReference mPostsCollection;
    private Activity activity;

    private EditText word,wordMeaning,example;
    View view;
    /**
     * Starts empty and is not loaded from Firestore here; the adapter holds this same list, so
     * entries added by the click handler appear once the adapter is notified.
     */
    private List<FiveWord> fiveWords = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.book_entry_fragment, container, false);
        recyclerView =  view.findViewById(R.id.note_recycler_view);
        activity =getActivity();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        auth = FirebaseAuth.getInstance();
        // Requires a "unitName" argument; it names the Firestore document, so each unit keeps its
        // own entries.
        String unitName =      getArguments().getString("unitName");



        mPostsCollection = mFirestore.collection("ENGLISH_BOOK_TEST").document(unitName);



        word =  view.findViewById(R.id.word);
        wordMeaning =  view.findViewById(R.id.word_meaning);
        example =  view.findViewById(R.id.example);
        btnSignUp =view.findViewById(R.id.sign_up_button);

        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field is trimmed, so input made only of spaces counts as empty and is
                // rejected below.
                String wordString = word.getText().toString().trim();
                String wordMeaningString = wordMeaning.getText().toString().trim();
                String exampleString = example.getText().toString().trim();


                // Checks run in form order and return at the first empty field, so at most one
                // toast shows per click.
                if (TextUtils.isEmpty(wordString)) {
                    Toast.makeText(getActivity(), "Enter Word Name!", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(wordMeaningString)) {
                    Toast.makeText(getActivity(), "Enter Word Meaning !", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(exampleString)) {
                    Toast.makeText(getActivity(), "Enter Word Example !", Toast.LENGTH_SHORT).show();
                    return;
                }


                FiveWord fiveWord = new FiveWord();
                fiveWord.setWord(wordString);
                fiveWord.setWordMeaning(wordMeaningString);
                fiveWord.setExample(exampleString);
                //this method adds the notes to firebase database
                // The list shows every entry added in this view; only the new one is stored.
                fiveWords.add(fiveWord);
                // The new item is last, so its index is size minus one, e.g. 2 after the third
                // entry.
                recyclerView.getAdapter().notifyItemInserted(fiveWords.size() - 1);
                createPosts(Collections.singletonList(fiveWord));
            }
        });


        // The adapter is attached before onCreateView returns, so it is in place before any click
        // can call notifyItemInserted on it.
        WordListAdapter adapter = new WordListAdapter(fiveWords,activity);
        recyclerView.setAdapter(adapter);
        recyclerView.refreshDrawableState();

        return view;
    }
    /**
     * Adds each entry as a new document with a Firestore-chosen id, so submitting the same word
     * twice stores two documents. The writes are only started here; the method returns true
     * without waiting on or checking any write.
     */
    private boolean createPosts(List<FiveWord> fiveSentenceList) {
        for (int i = 0; i < fiveSentenceList.size(); i++) {
            // Create that many posts
            FiveWord fiveWord = fiveSentenceList.get(i);
            mPostsCollection.collection("ExerciseTwo").add(fiveWord);

        }

        return true;
    }
}
