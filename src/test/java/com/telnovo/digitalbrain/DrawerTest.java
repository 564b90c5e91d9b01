/*
 * Checks what each home drawer item does. A test picks an item through the NavigationView menu,
 * lets the main thread run, and then checks one of three things: the Intent started, the URL the
 * opened WebViewActivity loaded, or the fragment now in frame_container. Bookmarks sends a
 * signed-out user to the sign-in screen; once a user is signed in, it goes to the folder list.
 */
package com.telnovo.digitalbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.webkit.WebView;

import com.telnovo.digitalbrain.company.WebViewActivity;
import com.telnovo.digitalbrain.fiveword.FiveWordFragment;
import com.telnovo.digitalbrain.folder.FolderListActivity;
import com.telnovo.digitalbrain.home.MainActivity;
import com.telnovo.digitalbrain.login.LoginActivity_Single_Sign_in;
import com.telnovo.digitalbrain.myspace.MySpaceFragment;
import com.telnovo.digitalbrain.telnovo.ContactUsActivity;

import org.junit.Test;

/**
 * The home drawer's web pages, share and store links, contact and fragments.
 */
public class DrawerTest extends ScreenTestBase {

    /**
     * Share must contain this link in its text, and update must open exactly this link.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.telnovo.digitalbrain";

    /**
     * performIdentifierAction runs the item as a tap would; idle lets the posted results run, such
     * as fragment changes or page loads.
     */
    private static void select(MainActivity home, int id) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private static String loadedUrl(MainActivity home) {
        // follow takes the next started Intent off the queue and opens it. Each call therefore
        // checks the page started by the most recent selection.
        WebViewActivity page = follow(home, WebViewActivity.class);
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void aboutTermsAndPrivacyOpenTheirPages() {
        MainActivity home = open(MainActivity.class);

        select(home, R.id.about_telnovo);
        assertEquals("https://vendor.example/about.html", loadedUrl(home));
        select(home, R.id.terms);
        // Terms and privacy load local asset files, while about loads a remote page.
        assertEquals("file:///android_asset/Terms_Conditions.html", loadedUrl(home));
        select(home, R.id.privacy);
        assertEquals("file:///android_asset/Privacy_Policy.html", loadedUrl(home));
    }

    @Test
    public void shareUpdateAndMoreUseTheStoreLinks() {
        MainActivity home = open(MainActivity.class);

        select(home, R.id.nav_share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps ACTION_SEND in a chooser, so the real send Intent is read from the chooser's
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the store link is fixed, so the text is checked with contains rather than equals.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));

        select(home, R.id.nav_update);
        Intent update = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals(STORE, update.getDataString());

        select(home, R.id.nav_more);
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleVendor", more.getDataString());
    }

    @Test
    public void contactAndMySpaceAndFiveWords() {
        MainActivity home = open(MainActivity.class);

        select(home, R.id.nav_contact);
        ContactUsActivity contact = follow(home, ContactUsActivity.class);
        assertTrue(text(contact, R.id.txt_contact).contains("9000000001"));

        select(home, R.id.nav_my_space);
        // These items swap the fragment inside home and start no activity; findFragmentById reads
        // whichever fragment is shown now.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof MySpaceFragment);
        select(home, R.id.nav_five_words);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof FiveWordFragment);
    }

    @Test
    public void bookmarksOpenSignInThenTheFolders() {
        MainActivity home = open(MainActivity.class);
        select(home, R.id.nav_bookmarks);
        // While signed out, bookmarks must lead to the sign-in screen.
        follow(home, LoginActivity_Single_Sign_in.class);

        // signIn signs in directly through FirebaseAuth, not through that screen; home is opened
        // again so it reads the signed-in user.
        signIn("asha@example.org", "Asha");
        home = open(MainActivity.class);
        select(home, R.id.nav_bookmarks);
        follow(home, FolderListActivity.class);
    }
}
