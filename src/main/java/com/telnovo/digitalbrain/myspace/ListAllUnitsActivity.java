package com.telnovo.digitalbrain.myspace;

import android.os.Bundle;

import com.telnovo.digitalbrain.app.BaseActivity;
import com.telnovo.digitalbrain.study.StudyFragment;

/**
 * Lists all units; a tapped unit opens its sections.
 */
public class ListAllUnitsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment("Units", new StudyFragment());
    }
}
