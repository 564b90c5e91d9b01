/*
 * Exercises MainActivity's options menu, read from the toolbar. Which items appear depends on the
 * admin and societyAdmin flags in the SharedPreferences file "MyPrefs" and on whether a user is
 * signed in. Signed out, only Login, Share App and My Profile appear, even with both flags set.
 * Signed in with both flags, Courses, Faculty and App Admin follow them. Clicks call
 * onOptionsItemSelected directly with an item that carries only its id.
 */
package com.telnovo.digitalbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.google.firebase.auth.FirebaseAuth;
import com.telnovo.digitalbrain.course.MyCourseListActivity;
import com.telnovo.digitalbrain.faculty.FacultyListActivity;
import com.telnovo.digitalbrain.home.MainActivity;
import com.telnovo.digitalbrain.login.LoginActivity_Single_Sign_in;
import com.telnovo.digitalbrain.myspace.CreateUnitActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The home options menu: Login/LogOut, Share, My Profile and the admin entries.
 */
public class MenuTest extends ScreenTestBase {

    /** The toolbar's menu ("id:title"); ShadowActivity.getOptionsMenu() stays null as home skips super. */
    private static List<String> titles(MainActivity home) {
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            // Titles are trimmed because the Login title has leading spaces, as the first test
            // shows.
            titles.add(menu.getItem(i).getItemId() + ":" + menu.getItem(i).getTitle().toString().trim());
        }
        return titles;
    }

    private static void click(MainActivity home, int id) {
        // The RoboMenuItem carries only the id, so the activity must choose its action from the id
        // alone.
        home.onOptionsItemSelected(new RoboMenuItem(id));
        idle();
    }

    private static void prefs(String key, String value) {
        // commit writes synchronously, so the value is in place before the next open reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    @Test
    public void signedOutLoginShareAndProfileOpenSignIn() {
        // Both admin flags are set, yet the signed-out menu below shows no admin items.
        prefs("societyAdmin", "Y");
        prefs("admin", "Y");
        MainActivity home = open(MainActivity.class);
        // Item 1's raw title starts with four spaces, which titles() strips.
        assertEquals("    Login", ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(1).getTitle().toString());
        assertEquals(List.of("1:Login", "2:Share App", "3:My Profile"), titles(home));

        click(home, 2);
        // Share App starts a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());

        // Login finishes home and starts the sign-in screen.
        click(home, 1);
        assertTrue(home.isFinishing());
        follow(home, LoginActivity_Single_Sign_in.class);

        // A new home is opened because the previous one is finishing.
        home = open(MainActivity.class);
        click(home, 3);
        assertTrue(home.isFinishing());
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity_Single_Sign_in.class.getName(), login.getComponent().getClassName());
        // My Profile sends the sign-in screen an "action" extra of "CA".
        assertEquals("CA", login.getStringExtra("action"));
    }

    @Test
    public void logOutRestartsHomeShowingLogin() {
        signIn("asha@example.org", "Asha");
        MainActivity home = open(MainActivity.class);
        assertEquals(List.of("1:LogOut", "2:Share App", "3:My Profile"), titles(home));

        // LogOut clears the Firebase user, then home finishes and starts itself again.
        click(home, 1);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(home.isFinishing());
        MainActivity restarted = follow(home, MainActivity.class);
        // The restarted home, now signed out, shows Login again.
        assertEquals("1:Login", titles(restarted).get(0));
    }

    @Test
    public void adminsSeeCoursesFacultyAndAppAdmin() {
        prefs("societyAdmin", "Y");
        prefs("admin", "Y");
        put("COURSES/1", entry("courseName", "Spoken English", "courseFee", 15000, "offerFee", 12000,
                "status", "A", "courseDuration", "3 Months"));
        put("FACULTY/1", entry("facultyName", "Meera", "facultyEducation", "MA English", "facultyExp", "5 Years"));
        signIn("asha@example.org", "Asha");
        MainActivity home = open(MainActivity.class);
        // With both flags and a signed-in user, items 4, 5 and 12 follow the three common items.
        assertEquals(List.of("1:LogOut", "2:Share App", "3:My Profile", "4:Courses", "5:Faculty", "12:App Admin"),
                titles(home));

        // Each admin item starts its list screen, which shows the seeded record.
        click(home, 4);
        MyCourseListActivity courses = follow(home, MyCourseListActivity.class);
        assertTrue(rows((RecyclerView) courses.findViewById(R.id.note_recycler_view)).get(0).startsWith("Spoken English | "));
        click(home, 5);
        FacultyListActivity faculty = follow(home, FacultyListActivity.class);
        assertTrue(rows((RecyclerView) faculty.findViewById(R.id.note_recycler_view)).get(0).startsWith("Meera | "));
        // App Admin opens CreateUnitActivity.
        click(home, 12);
        follow(home, CreateUnitActivity.class);
    }
}
