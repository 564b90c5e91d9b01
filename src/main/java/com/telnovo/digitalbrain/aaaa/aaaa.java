/*
 * An activity that only shows the aa layout once the base class's onCreate has run, with no logic
 * of its own.
 */
package com.telnovo.digitalbrain.aaaa;

import android.os.Bundle;

import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.app.BaseActivity;

public class aaaa extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa);
    }
}
