package com.telnovo.digitalbrain.myspace;

import android.os.Bundle;

import com.telnovo.digitalbrain.app.BaseActivity;

/**
 * Shows the account information of MyAccountFragment.
 */
public class DisplayServiceAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment("My Account", new MyAccountFragment());
    }
}
