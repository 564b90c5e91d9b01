/*
 * Seeds faculty records in the realtime database and opens home on its Faculty tab. It checks the
 * rows, the details screen opened from one row, the chat link from another, and that a data change
 * after switching tabs leaves the list's adapter in place. A second test shows that the tab with
 * id navigation_my_faculty holds LibraryFragment, whose list stays empty even when library data
 * exists.
 */
package com.telnovo.digitalbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.telnovo.digitalbrain.home.LibraryFragment;
import com.telnovo.digitalbrain.home.MainActivity;
import com.telnovo.digitalbrain.home.ViewFacultyDetailsActivity;

import org.junit.Test;

import java.util.Arrays;

/**
 * Jobs 4 and 5: the Faculty tab with its details screen and chat, and the Library tab.
 */
public class FacultyTest extends ScreenTestBase {

    @Test
    public void facultyTabListsFacultyAndDetailsShowsThatOne() throws Exception {
        // Keys 1 and 2 are written in that order, yet the expected rows put key 2 first, so the
        // tab lists records last key first.
        put("FACULTY/1", entry("facultyName", "Meera Rao", "facultyEducation", "MA English", "facultyExp", "8 years"));
        put("FACULTY/2", entry("facultyName", "John Paul", "facultyEducation", "CELTA", "facultyExp", "5 years",
                "facultyWhatsApp", "9000000002"));

        MainActivity home = open(MainActivity.class);
        RecyclerView list = tab(home, R.id.navigation_faculty);
        assertEquals(Arrays.asList(
                "John Paul | CELTA | 5 years | Call | Share | Chat | Details",
                "Meera Rao | MA English | 8 years | Call | Share | Chat | Details"), rows(list));

        // Position 1 is the lower row, which holds the key 1 record, so its Details text must open
        // that record.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.txt_view_details).performClick();
        // Runs anything the click posted to the main thread before the started screen is read.
        idle();
        ViewFacultyDetailsActivity details = follow(home, ViewFacultyDetailsActivity.class);
        assertEquals("Meera Rao", text(details, R.id.txt_faculty_name));
        assertEquals("MA English", text(details, R.id.txt_faculty_education));
        assertEquals("8 years", text(details, R.id.txt_faculty_exp));

        // A package named com.whatsapp is registered for https view intents before the chat text
        // is tapped.
        installWhatsApp();
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.txt_chat).performClick();
        // The stored number 9000000002 comes back with +91 in front and an empty text parameter.
        assertEquals("https://api.whatsapp.com/send?phone=+919000000002&text=",
                shadowOf(home).getNextStartedActivity().getDataString());

        // Switching tabs leaves the faculty list; key 3, written afterwards, must not swap that
        // list's adapter.
        tab(home, R.id.navigation_my_faculty);
        assertTrue(keepsAdapterWhenChanged(list, "FACULTY/3", entry("facultyName", "Anu")));
    }

    @Test
    public void libraryTabShowsNoRowsEvenWithEntries() {
        // An entry exists under LIBRARY, yet the assertion below expects no rows.
        put("LIBRARY/1", entry("title", "Oxford Grammar"));

        MainActivity home = open(MainActivity.class);
        // This tab id is the one that shows LibraryFragment, as the instanceof check confirms.
        tab(home, R.id.navigation_my_faculty);
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(shown instanceof LibraryFragment);
        RecyclerView list = shown.getView().findViewById(R.id.note_recycler_view);
        // getChildCount counts laid-out rows, so 0 means no row was bound.
        assertEquals(0, list.getChildCount());
    }
}
