/*
 * Builds an Intent for the chosen screen, lets Robolectric create and show the activity, drains
 * the main Looper, then walks the window's view tree depth first and prints what a user would
 * read. print chooses one output form per kind of widget: a toolbar title, the bottom tabs, the
 * drawer's headers and menu, list rows, or plain text and hints. It then recurses into children
 * with a deeper indent. collectTexts flattens one list row, and titles joins a menu's item titles.
 */
package com.telnovo.digitalbrain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command, not a test: Robolectric plays the phone. It opens the app as a user
 * does (home.MainActivity, the launcher) or the activity named by -Dstart.activity (relative to
 * com.telnovo.digitalbrain), with the string extras of -Dstart.extras=key=value,key=value, and
 * prints what the screen shows. -Dfirebase.database.json names the realtime database's content.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // The cast is unchecked, so the name must denote an Activity subclass; a name that matches
        // no class throws ClassNotFoundException here.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(
                "com.telnovo.digitalbrain." + System.getProperty("start.activity", "home.MainActivity"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // With no extras the property is the empty string, whose split gives one empty piece with
        // no '=', which is skipped. A pair without '=' is likewise ignored.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            // The limit of 2 keeps any later '=' in the value, so 'q=a=b' puts extra q with value
            // 'a=b'.
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                intent.putExtra(keyValue[0], keyValue[1]);
            }
        }
        // setup() runs the create, start, postCreate, resume and visible steps. Idling the main
        // Looper afterwards runs work posted during startup before anything is printed.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getName());
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * Prints a view and then its children, each child level two spaces deeper. Tab bars, drawers
     * and lists print their own summary and are not descended into. A hidden view is skipped
     * together with its whole subtree.
     */
    private static void print(View view, String indent) {
        // A closed drawer is hidden, yet its items are what the user opens it for.
        if (view.getVisibility() != View.VISIBLE && !(view instanceof NavigationView)) {
            return;
        }
        // A toolbar whose title is null or empty prints nothing for itself, but its children are
        // still walked.
        if (view instanceof Toolbar && ((Toolbar) view).getTitle() != null && ((Toolbar) view).getTitle().length() > 0) {
            System.out.println(indent + "Toolbar: " + ((Toolbar) view).getTitle());
        } else if (view instanceof BottomNavigationView) {
            System.out.println(indent + "Tabs: " + titles(((BottomNavigationView) view).getMenu()));
            // Returning here keeps the tab labels from being printed a second time from the bar's
            // child views.
            return;
        } else if (view instanceof NavigationView) {
            NavigationView navigationView = (NavigationView) view;
            for (int i = 0; i < navigationView.getHeaderCount(); i++) {
                // Each header is printed with 'Drawer header: ' appended to the indent, so its
                // lines are marked as drawer content.
                print(navigationView.getHeaderView(i), indent + "Drawer header: ");
            }
            System.out.println(indent + "Drawer: " + titles(navigationView.getMenu()));
            return;
        } else if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            // Only rows that exist as child views are printed, numbered from 1 in child order.
            // Rows that were never laid out are not reached.
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                collectTexts(recyclerView.getChildAt(i), texts);
                System.out.println(indent + "Row " + (i + 1) + ": " + String.join(" | ", texts));
            }
            return;
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Empty text falls back to the hint, so an empty input field shows its prompt. If both
            // are empty, nothing is printed.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println(indent + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // An indent that starts with 'Drawer' is passed to the children unchanged instead
                // of growing by two spaces.
                print(((ViewGroup) view).getChildAt(i), indent.startsWith("Drawer") ? indent : indent + "  ");
            }
        }
    }

    /**
     * Collects a row's non-empty texts depth first, in child order. Unlike print, it does not
     * check visibility and does not use hints.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * A null item title becomes 'null' through String.valueOf. For example, items Home and Units
     * give 'Home | Units'.
     */
    private static String titles(Menu menu) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        return String.join(" | ", titles);
    }
}
