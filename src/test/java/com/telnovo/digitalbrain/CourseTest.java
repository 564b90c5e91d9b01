/*
 * Checks the actions in a home-screen course row through Robolectric. Each test puts two courses
 * into the realtime database, opens MainActivity, taps a view inside one row and then checks the
 * screen or Intent that follows. Details must show the course's own fields with the fees
 * formatted. Call must ask for CALL_PHONE before it dials. Chat must start only once some app can
 * open an https link.
 */
package com.telnovo.digitalbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.telnovo.digitalbrain.home.MainActivity;
import com.telnovo.digitalbrain.home.ViewCourseDetailsActivity;

import org.junit.Test;

/**
 * A home course row's Details, Call and Chat.
 */
public class CourseTest extends ScreenTestBase {

    private static MainActivity homeWithCourses() {
        // The data goes in before the screen opens, so the home list has both courses on its first
        // load; position 1 is expected to carry this course.
        put("COURSES/1", entry("courseId", "1", "courseName", "Spoken English", "courseFee", 15000,
                "offerFee", 12000, "status", "A", "courseDuration", "3 Months", "description", "Speak with ease"));
        put("COURSES/2", entry("courseId", "2", "courseName", "Grammar", "courseFee", 8000,
                "offerFee", 6500, "status", "P", "courseDuration", "6 Weeks", "description", "Rules"));
        return open(MainActivity.class);
    }

    private static void click(MainActivity home, int position, int id) {
        RecyclerView list = home.findViewById(R.id.note_recycler_view);
        // findViewByPosition returns null for a row that is not laid out, so only rows already on
        // screen can be tapped; idle then runs the work the click posted.
        list.getLayoutManager().findViewByPosition(position).findViewById(id).performClick();
        idle();
    }

    @Test
    public void detailsOpensThatCourse() {
        MainActivity home = homeWithCourses();
        click(home, 1, R.id.txt_view_details);

        ViewCourseDetailsActivity details = follow(home, ViewCourseDetailsActivity.class);
        assertEquals("Spoken English", text(details, R.id.txt_course_name));
        // A courseFee of 15000 has to appear as ₹15,000.00, with grouping and two decimals.
        assertEquals("Fee : ₹15,000.00", text(details, R.id.txt_course_fee));
        assertEquals("Offer : ₹12,000.00", text(details, R.id.txt_course_offer_fee));
        assertEquals("Duration : 3 Months", text(details, R.id.txt_course_duration));
        assertEquals("Speak with ease", text(details, R.id.txt_course_description));
    }

    @Test
    public void callAsksForThePermissionFirstThenDials() {
        MainActivity home = homeWithCourses();
        click(home, 0, R.id.txt_call);
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // Only the system's permission dialog starts, no call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(home).getNextStartedActivity().getAction());
        // getNextStartedActivity removes each Intent it returns, so null here means the permission
        // request was the only thing started and no call began.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Once the permission is granted, the second tap dials directly with no further request.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(home, 0, R.id.txt_call);
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9000000001", call.getDataString());
    }

    @Test
    public void chatOpensWhatsAppOnlyWhenAnAppResolvesIt() throws Exception {
        MainActivity home = homeWithCourses();
        click(home, 0, R.id.txt_chat);
        // With nothing installed that resolves the chat link, the tap starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        // This registers an activity whose filter takes VIEW with the default category for https
        // links.
        installWhatsApp();

        click(home, 0, R.id.txt_chat);
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        // The phone number gets a +91 prefix here, and the text parameter is left empty.
        assertEquals("https://api.whatsapp.com/send?phone=+919000000001&text=", chat.getDataString());
    }
}
