/*
 * Fragment for one unit, named by the "unitName" argument, where words are entered with a meaning
 * and an example. Each valid submit appends a FiveWord to the fiveWords list, tells the adapter
 * one row was inserted at the end, and adds the word as a new auto-ID document in the unit's
 * ExerciseThree subcollection. The list, shown through WordListAdapter, starts empty each time the
 * view is created; no stored words are read here.
 */
package com.telnovo.digitalbrain.myspace;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

public class EntryUnitExerciseThreeFragment extends Fragment {
    View view;
    RecyclerView recyclerView;
    private FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();
    /**
     * The unit document; createPosts adds under its ExerciseThree subcollection.
     */
    private DocumentReference mPostsCollection;
    private EditText word, wordMeaning, example;
    private Button btnSignUp;
    private Activity activity;
    private FirebaseAuth auth;
    /**
     * Shared with the WordListAdapter, which is given this list when it is built.
     */
    private List<FiveWord> fiveWords = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.book_entry_fragment, container, false);

        recyclerView = view.findViewById(R.id.note_recycler_view);
        activity = getActivity();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        auth = FirebaseAuth.getInstance();

        Bundle bundle = this.getArguments();
        // The arguments must carry "unitName", since the bundle and the value are used without
        // checks.
        String unitName = bundle.getString("unitName");

        // Keyed by unit name, the same key CreateUnitActivity writes units under.
        mPostsCollection = mFirestore.collection("ENGLISH_BOOK_TEST").document(unitName);

        word = view.findViewById(R.id.word);
        wordMeaning = view.findViewById(R.id.word_meaning);
        example = view.findViewById(R.id.example);
        btnSignUp = view.findViewById(R.id.sign_up_button);

        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String wordString = word.getText().toString().trim();
                String wordMeaningString = wordMeaning.getText().toString().trim();
                String exampleString = example.getText().toString().trim();

                // Word, meaning and example are checked in that order; the first one that is empty
                // after trimming gets a toast and ends the submit.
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
                // Entries build up in this list, which the rows show; only the new one is stored.
                fiveWords.add(fiveWord);
                // The adapter is set below, before any click can run, so it is present here. The
                // new item's index is size minus one; for example, the first word makes the size
                // 1, so position 0 is reported as inserted.
                recyclerView.getAdapter().notifyItemInserted(fiveWords.size() - 1);

                //Add a new document with a generated ID
                createPosts(Collections.singletonList(fiveWord));
            }
        });

        // Built after the listener is registered, but clicks only arrive once the view is
        // returned, so the adapter is attached by then.
        WordListAdapter adapter = new WordListAdapter(fiveWords, activity);
        recyclerView.setAdapter(adapter);
        recyclerView.refreshDrawableState();
        return view;
    }

    /**
     * Adds each word as a separate document with a generated ID. The write Tasks are not awaited,
     * and the method returns true regardless of their outcome.
     */
    private boolean createPosts(List<FiveWord> fiveWords) {
        for (int i = 0; i < fiveWords.size(); i++) {
            FiveWord fiveWord = fiveWords.get(i);
            mPostsCollection.collection("ExerciseThree").add(fiveWord);
        }
        return true;
    }

}
