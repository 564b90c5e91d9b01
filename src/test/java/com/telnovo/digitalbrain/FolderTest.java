/*
 * Seeds two folders and checks that the list shows them in key order. Tapping the second row opens
 * BookMarkListActivity, titled with that folder's name. After the list is left, a later write must
 * leave its adapter in place.
 */
package com.telnovo.digitalbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.telnovo.digitalbrain.bookmark.BookMarkListActivity;
import com.telnovo.digitalbrain.folder.FolderListActivity;

import org.junit.Test;

import java.util.Arrays;

/**
 * The folder list, creating a folder, and opening one.
 */
public class FolderTest extends ScreenTestBase {

    @Test
    public void tappingAFolderOpensItsBookmarks() {
        put("BOOKMARK_FOLDER/a", entry("folderName", "Grammar", "description", "Rules"));
        put("BOOKMARK_FOLDER/b", entry("folderName", "Words", "description", "New words"));

        FolderListActivity folders = open(FolderListActivity.class);
        RecyclerView list = folders.findViewById(R.id.note_recycler_view);
        assertEquals(Arrays.asList("Grammar | Rules", "Words | New words"), rows(list));

        // tapRow sends a real down and up touch, so the row's own touch handling is what opens the
        // bookmarks.
        tapRow(list, 1);
        BookMarkListActivity bookmarks = follow(folders, BookMarkListActivity.class);
        // The title comes from the folderName of the tapped row, key b.
        assertEquals("Words", bookmarks.getTitle().toString());

        // The list screen is destroyed; the folder written at key c afterwards must not swap its
        // adapter.
        leave(folders);
        assertTrue(keepsAdapterWhenChanged(list, "BOOKMARK_FOLDER/c", entry("folderName", "Idioms")));
    }
}
