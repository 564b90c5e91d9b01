package com.telnovo.digitalbrain.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.app.BaseActivity;
import com.telnovo.digitalbrain.home.MainActivity;
import com.telnovo.digitalbrain.myspace.EntryUnitExampleFragment;
import com.telnovo.digitalbrain.myspace.EntryUnitExerciseOneFragment;
import com.telnovo.digitalbrain.myspace.EntryUnitExerciseThreeFragment;
import com.telnovo.digitalbrain.myspace.EntryUnitExerciseTwoFragment;

/**
 * Shows the sections of the unit in the "unitName" extra, one at a time in frame_container,
 * switched by the bottom navigation. The menu's add shows the entry form of the selected section.
 */
public class DisplayUnitMainActivity extends BaseActivity {

    String unitName;
    BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display_unit_activity);
        unitName = getIntent().getStringExtra("unitName");
        setUpToolbar(unitName);

        loadFragment(new ViewUnitExampleFragment(), unitName);
        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_example:
                        loadFragment(new ViewUnitExampleFragment(), unitName);
                        return true;
                    case R.id.navigation_exercise_one:
                        loadFragment(new ViewUnitExerciseOneFragment(), unitName);
                        return true;
                    case R.id.navigation_exercise_two:
                        loadFragment(new ViewUnitExerciseTwoFragment(), unitName);
                        return true;
                    case R.id.navigation_exercise_three:
                        loadFragment(new ViewUnitExerciseThreeFragment(), unitName);
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Replaces whatever sits in frame_container and passes the unit under "unitName".
     */
    public void loadFragment(Fragment fragment, String unitName) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_container, fragment);

        Bundle args = new Bundle();
        args.putString("unitName", unitName);
        fragment.setArguments(args);

        ft.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add:
                switch (navigation.getSelectedItemId()) {
                    case R.id.navigation_exercise_one:
                        loadFragment(new EntryUnitExerciseOneFragment(), unitName);
                        break;
                    case R.id.navigation_exercise_two:
                        loadFragment(new EntryUnitExerciseTwoFragment(), unitName);
                        break;
                    case R.id.navigation_exercise_three:
                        loadFragment(new EntryUnitExerciseThreeFragment(), unitName);
                        break;
                    default:
                        loadFragment(new EntryUnitExampleFragment(), unitName);
                }
                return true;
            case R.id.home:
                startActivity(new Intent(DisplayUnitMainActivity.this, MainActivity.class));
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
