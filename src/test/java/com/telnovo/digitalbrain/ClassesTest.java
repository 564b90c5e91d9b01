package com.telnovo.digitalbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.telnovo.digitalbrain.app.Confirm;
import com.telnovo.digitalbrain.home.ClientClassScheduleListActivity;
import com.telnovo.digitalbrain.home.MainActivity;
import com.telnovo.digitalbrain.home.ViewCourseDetailsActivity;
import com.telnovo.digitalbrain.login.LoginActivity_Single_Sign_in;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * The Classes tab, its rows' Details and Schedule, and applying for a course, which feeds it.
 */
public class ClassesTest extends ScreenTestBase {

    private static final String ME = "asha@example.org";

    private static Map<String, Object> applied(String courseId, String name, int fee, String status, String by) {
        return entry("courseId", courseId, "courseName", name, "courseFee", fee, "offerFee", 12000,
                "courseDuration", "3 Months", "status", status, "createdBy", by);
    }

    private static RecyclerView classesTab(MainActivity home) {
        return tab(home, R.id.navigation_five_word);
    }

    private static void click(RecyclerView list, int position, int id) {
        list.getLayoutManager().findViewByPosition(position).findViewById(id).performClick();
        idle();
    }

    @Test
    public void listsMyApplicationsLastKeyFirstAndDetailsOpensTheCourse() {
        signIn(ME, "Asha");
        put("COURSES_APPLY/a1", applied("1", "Spoken English", 15000, "A", ME));
        put("COURSES_APPLY/a2", applied("2", "Grammar", 8000, "P", "ravi@example.org"));
        put("COURSES_APPLY/a3", applied("3", "Writing", 9000, "P", ME));

        MainActivity home = open(MainActivity.class);
        RecyclerView list = classesTab(home);
        assertEquals(Arrays.asList(
                "Writing | Fee : ₹9,000.00 | Offer : ₹12,000.00 | Status : Approval Pending | Duration : 3 Months | Schedule | Share | Chat | Details",
                "Spoken English | Fee : ₹15,000.00 | Offer : ₹12,000.00 | Status : Open | Duration : 3 Months | Schedule | Share | Chat | Details"),
                rows(list));

        click(list, 1, R.id.txt_view_details);
        ViewCourseDetailsActivity details = follow(home, ViewCourseDetailsActivity.class);
        assertEquals("Spoken English", text(details, R.id.txt_course_name));
        assertEquals("Fee : ₹15,000.00", text(details, R.id.txt_course_fee));

        tab(home, R.id.navigation_home);
        assertTrue(keepsAdapterWhenChanged(list, "COURSES_APPLY/a4", applied("4", "Reading", 9000, "P", ME)));
    }

    @Test
    public void scheduleOpensThatCoursesClassesOnlyOnceApproved() {
        signIn(ME, "Asha");
        put("COURSES_APPLY/a1", applied("1", "Spoken English", 15000, "A", ME));
        put("COURSES_APPLY/a2", applied("2", "Grammar", 8000, "P", ME));
        put("CLASS_SCHEDULE/c1", entry("courseId", "1", "className", "Greetings", "classDate", "01-07-2024"));
        put("CLASS_SCHEDULE/c2", entry("courseId", "2", "className", "Tenses", "classDate", "02-07-2024"));
        put("CLASS_SCHEDULE/c3", entry("courseId", "1", "className", "Small talk", "classDate", "03-07-2024"));

        MainActivity home = open(MainActivity.class);
        RecyclerView list = classesTab(home);
        click(list, 0, R.id.txt_call);
        assertEquals("your class is not scheduled so far", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        click(list, 1, R.id.txt_call);
        ClientClassScheduleListActivity schedule = follow(home, ClientClassScheduleListActivity.class);
        RecyclerView classes = schedule.findViewById(R.id.note_recycler_view);
        assertEquals(Arrays.asList("Greetings | 01-07-2024", "Small talk | 03-07-2024"), rows(classes));

        leave(schedule);
        assertTrue(keepsAdapterWhenChanged(classes, "CLASS_SCHEDULE/c4", entry("courseId", "1", "className", "Idioms")));
    }

    @Test
    public void applyingStoresAPendingApplicationThatTheTabShows() {
        signIn(ME, "Asha");
        put("COURSES/1", entry("courseId", "1", "courseName", "Spoken English", "courseFee", 15000,
                "offerFee", 12000, "status", "A", "courseDuration", "3 Months"));

        MainActivity home = open(MainActivity.class);
        click(home.findViewById(R.id.note_recycler_view), 0, R.id.txt_view_details);
        ViewCourseDetailsActivity details = follow(home, ViewCourseDetailsActivity.class);
        details.findViewById(R.id.apply_button).performClick();
        Confirm confirm = follow(details, Confirm.class);
        assertEquals("Course Successfully Applied", text(confirm, R.id.txt_message));

        assertEquals(Collections.singletonList(
                "Spoken English | Fee : ₹15,000.00 | Offer : ₹12,000.00 | Status : Approval Pending | Duration : 3 Months | Schedule | Share | Chat | Details"),
                rows(classesTab(home)));
    }

    @Test
    public void signedOutTheTabAndApplyOpenSignIn() {
        put("COURSES/1", entry("courseId", "1", "courseName", "Spoken English", "courseFee", 15000,
                "offerFee", 12000, "status", "A", "courseDuration", "3 Months"));

        MainActivity home = open(MainActivity.class);
        RecyclerView list = classesTab(home);
        follow(home, LoginActivity_Single_Sign_in.class);

        click(list, 0, R.id.txt_view_details);
        ViewCourseDetailsActivity details = follow(home, ViewCourseDetailsActivity.class);
        details.findViewById(R.id.apply_button).performClick();
        follow(details, LoginActivity_Single_Sign_in.class);
    }
}
