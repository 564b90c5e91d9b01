/*
 * Declares an activity class that adds nothing to AppCompatActivity.
 */
package com.telnovo.digitalbrain.scan;

import android.support.v7.app.AppCompatActivity;

public class MainScan extends AppCompatActivity {
}
