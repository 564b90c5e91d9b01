package com.telnovo.digitalbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import com.telnovo.digitalbrain.app.Confirm;
import com.telnovo.digitalbrain.bookmark.BookMarkListActivity;
import com.telnovo.digitalbrain.bookmark.CreateBookMarkActivity;
import com.telnovo.digitalbrain.company.WebViewActivity;
import com.telnovo.digitalbrain.folder.Folder;
import com.telnovo.digitalbrain.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * A folder's bookmark list, creating a bookmark in it, and opening one.
 */
public class BookmarkTest extends ScreenTestBase {

    @Test
    public void listsFolderBookmarksAddsNumberedOneAndOpensIt() {
        signIn("asha.k@example.org", "Asha");
        put("BOOKMARK/1_ravi@examplecom", entry("folderName", "Words", "bookMarkName", "Dictionary",
                "url", "https://dict.example.org"));
        put("BOOKMARK/3_ashak@exampleorg", entry("folderName", "Grammar", "bookMarkName", "Tenses",
                "url", "https://tenses.example.org")); // number 2 was deleted

        BookMarkListActivity bookmarks = open(BookMarkListActivity.class, bookmarksOf("Words"));
        RecyclerView list = bookmarks.findViewById(R.id.note_recycler_view);
        assertEquals(Collections.singletonList("Dictionary | https://dict.example.org"), rows(list));

        shadowOf(bookmarks).clickMenuItem(R.id.add);
        CreateBookMarkActivity create = follow(bookmarks, CreateBookMarkActivity.class);
        ((EditText) create.findViewById(R.id.txt_bookmark_name)).setText("Thesaurus");
        ((EditText) create.findViewById(R.id.txt_bookmark_url)).setText("https://thes.example.org");
        create.findViewById(R.id.sign_up_button).performClick();
        idle();

        Confirm confirm = follow(create, Confirm.class);
        assertEquals("BookMark Successfully Created", text(confirm, R.id.txt_message));
        assertEquals("Tenses", BookmarkTest.<Map<String, Object>>stored("BOOKMARK/3_ashak@exampleorg").get("bookMarkName"));
        Map<String, Object> stored = stored("BOOKMARK/4_ashak@exampleorg");
        assertEquals("Words", stored.get("folderName"));
        assertEquals("Thesaurus", stored.get("bookMarkName"));
        assertEquals("https://thes.example.org", stored.get("url"));
        assertEquals(Arrays.asList("Dictionary | https://dict.example.org",
                "Thesaurus | https://thes.example.org"), rows(list));

        tapRow(list, 1);
        WebViewActivity page = follow(bookmarks, WebViewActivity.class);
        assertEquals("https://thes.example.org",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        shadowOf(bookmarks).clickMenuItem(R.id.home);
        follow(bookmarks, MainActivity.class);

        leave(create);
        leave(bookmarks);
        assertTrue(keepsAdapterWhenChanged(list, "BOOKMARK/9_ravi@examplecom", entry("folderName", "Words")));
        assertEquals(4, (int) ReflectionHelpers.getField(create, "count"));
    }

    @Test
    public void nameAndUrlAreRequired() {
        signIn("asha.k@example.org", "Asha");
        CreateBookMarkActivity create = open(CreateBookMarkActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), CreateBookMarkActivity.class).putExtras(bookmarksOf("Words")));
        create.findViewById(R.id.sign_up_button).performClick();
        assertEquals("Enter BookMark Name!", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.txt_bookmark_name)).setText("Thesaurus");
        create.findViewById(R.id.sign_up_button).performClick();
        assertEquals("Enter BookMark URL !", ShadowToast.getTextOfLatestToast());

        idle();
        assertNull(shadowOf(create).getNextStartedActivity());
        assertNull(stored("BOOKMARK"));
    }

    private static Intent bookmarksOf(String folderName) {
        Folder folder = new Folder();
        folder.setFolderName(folderName);
        return new Intent(RuntimeEnvironment.getApplication(), BookMarkListActivity.class).putExtra("folder", folder);
    }
}
