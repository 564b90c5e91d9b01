/*
 * Shows three buttons, and each one opens the single sign-in login screen when no Firebase user is
 * signed in. Otherwise each opens its own screen: FiveSentenceActivity,
 * DisplayServiceAccountActivity or DisplayMyPersonalSpaceActivity. Sign-in is checked on every
 * click rather than once when the view is made, so signing in or out while the fragment lives
 * changes where the next click goes.
 */
package com.telnovo.digitalbrain.myspace;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.firebase.auth.FirebaseAuth;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.fiveword.FiveSentenceActivity;
import com.telnovo.digitalbrain.login.LoginActivity_Single_Sign_in;

public class MySpaceFragment extends Fragment {
    /**
     * Kept in a field so the click listeners can take a Context from it. Inside them the parameter
     * named view hides this field, hence the qualified MySpaceFragment.this.view.
     */
    View view;
    private FirebaseAuth auth;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view =   inflater.inflate(R.layout.my_space_fragment, container, false);
        // Read at click time; getCurrentUser returns null when nobody is signed in, which sends
        // the user to login.
        auth = FirebaseAuth.getInstance();
        Button fiveWordButton =  view.findViewById(R.id.button_five_world);
        Button bookButton  =  view.findViewById(R.id.button_book);
        Button personalSpaceButton  =  view.findViewById(R.id.button_personal_space);
        fiveWordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (auth.getCurrentUser() == null) {
                    // user is null
                    // launch login activity
                    Intent intent = new Intent(MySpaceFragment.this.view.getContext(), LoginActivity_Single_Sign_in.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MySpaceFragment.this.view.getContext(), FiveSentenceActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Same sign-in gate as above; when signed in, this button leads to the service account
        // screen.
        bookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (auth.getCurrentUser() == null) {
                    // user is null
                    // launch login activity
                    Intent intent = new Intent(MySpaceFragment.this.view.getContext(), LoginActivity_Single_Sign_in.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MySpaceFragment.this.view.getContext(), DisplayServiceAccountActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Same sign-in gate again; when signed in, this button leads to the personal space screen.
        personalSpaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (auth.getCurrentUser() == null) {
                    // user is null
                    // launch login activity
                    Intent intent = new Intent(MySpaceFragment.this.view.getContext(), LoginActivity_Single_Sign_in.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MySpaceFragment.this.view.getContext(), DisplayMyPersonalSpaceActivity.class);
                    startActivity(intent);
                }
            }
        });
       return view;
    }
}
