/*
 * Seeds two courses and opens home. It checks the toolbar title, the drawer header while signed
 * out, and the course rows. It also checks that, after switching tabs, a data change leaves the
 * course list's adapter in place.
 */
package com.telnovo.digitalbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telnovo.digitalbrain.home.MainActivity;

import org.junit.Test;

import java.util.Arrays;

/**
 * Opening the app shows the toolbar, the drawer header and the course list.
 */
public class HomeTest extends ScreenTestBase {

    @Test
    public void opensWithTitleHeaderAndCoursesLastKeyFirst() {
        // Fees are numbers that the rows format as rupee amounts with grouping and two decimals,
        // for example 15000 becomes 15,000.00; status "A" shows as Open and "P" as Full.
        put("COURSES/1", entry("courseName", "Spoken English", "courseFee", 15000, "offerFee", 12000,
                "status", "A", "courseDuration", "3 Months"));
        put("COURSES/2", entry("courseName", "Grammar", "courseFee", 8000, "offerFee", 6500,
                "status", "P", "courseDuration", "6 Weeks"));

        MainActivity home = open(MainActivity.class);

        assertEquals("Digital Brain", text(home, R.id.toolbar_title));
        // While signed out, the header keeps its placeholder text.
        assertEquals("Your Text Here", ((TextView) home.findViewById(R.id.logged_in_user)).getText().toString());
        RecyclerView list = home.findViewById(R.id.note_recycler_view);
        // Key 2 is listed before key 1, so the list runs last key first.
        assertEquals(Arrays.asList(
                "Grammar | Fee : ₹8,000.00 | Offer : ₹6,500.00 | Status : Full | Duration : 6 Weeks | Call | Share | Chat | Details",
                "Spoken English | Fee : ₹15,000.00 | Offer : ₹12,000.00 | Status : Open | Duration : 3 Months | Call | Share | Chat | Details"),
                rows(list));

        // The faculty tab replaces the course list; writing COURSES/3 afterwards must not replace
        // that list's adapter.
        tab(home, R.id.navigation_faculty);
        assertTrue(keepsAdapterWhenChanged(list, "COURSES/3", entry("courseName", "Writing")));
    }
}
