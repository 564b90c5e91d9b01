package com.telnovo.digitalbrain.myspace;

import android.os.Bundle;

import com.telnovo.digitalbrain.app.BaseActivity;

/**
 * Shows the MY_SPACE list.
 */
public class DisplayMyPersonalSpaceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment("Personal Space", new com.telnovo.digitalbrain.home.MySpaceFragment());
    }
}
