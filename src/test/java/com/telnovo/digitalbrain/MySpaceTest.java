/*
 * Opens home's My Space through the drawer and presses its three buttons. Signed in, they start
 * FiveSentenceActivity, DisplayServiceAccountActivity and DisplayMyPersonalSpaceActivity; the last
 * one lists MY_SPACE records. Signed out, each button starts the sign-in screen instead. Leaving
 * the account screen must leave no delayed main-thread task. Leaving the personal space screen
 * must keep its list adapter through later writes.
 */
package com.telnovo.digitalbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;

import com.telnovo.digitalbrain.fiveword.FiveSentenceActivity;
import com.telnovo.digitalbrain.home.MainActivity;
import com.telnovo.digitalbrain.login.LoginActivity_Single_Sign_in;
import com.telnovo.digitalbrain.myspace.DisplayMyPersonalSpaceActivity;
import com.telnovo.digitalbrain.myspace.DisplayServiceAccountActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Collections;

/**
 * The My Space hub's three buttons, signed in and signed out.
 */
public class MySpaceTest extends ScreenTestBase {

    @Test
    public void signedInButtonsOpenTheirScreens() {
        signIn("asha@example.org", "Asha");
        // A MY_SPACE record uses the faculty fields and shows in the same row layout.
        put("MY_SPACE/1", entry("facultyName", "Ravi", "facultyEducation", "MA English", "facultyExp", "5 Years"));
        MainActivity home = showMySpace();

        // Home stays open, so the next buttons can still be pressed after each follow.
        home.findViewById(R.id.button_five_world).performClick();
        follow(home, FiveSentenceActivity.class);

        home.findViewById(R.id.button_book).performClick();
        DisplayServiceAccountActivity account = follow(home, DisplayServiceAccountActivity.class);
        assertEquals("My Account Information", text(account, R.id.label));
        leave(account);
        // Zero means the main looper has no delayed task left once the account screen is
        // destroyed.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()); // slider stopped

        home.findViewById(R.id.button_personal_space).performClick();
        DisplayMyPersonalSpaceActivity space = follow(home, DisplayMyPersonalSpaceActivity.class);
        RecyclerView list = space.findViewById(R.id.note_recycler_view);
        assertEquals(Collections.singletonList("Ravi | MA English | 5 Years | Call | Share | Chat | Details"), rows(list));
        leave(space);
        // Key 2, written after leaving, must not swap the list's adapter.
        assertTrue(keepsAdapterWhenChanged(list, "MY_SPACE/2", entry("facultyName", "Anu")));
    }

    @Test
    public void signedOutButtonsOpenSignIn() {
        MainActivity home = showMySpace();
        // getNextStartedActivity takes each intent off the queue, so each check sees only its own
        // button's start.
        for (int button : new int[] {R.id.button_five_world, R.id.button_book, R.id.button_personal_space}) {
            home.findViewById(button).performClick();
            assertEquals(LoginActivity_Single_Sign_in.class.getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static MainActivity showMySpace() {
        MainActivity home = open(MainActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_my_space, 0);
        // Runs the fragment change before the buttons are looked up.
        idle();
        return home;
    }
}
