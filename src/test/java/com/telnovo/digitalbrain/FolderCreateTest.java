/*
 * From FolderListActivity, the add menu item finishes the list and starts CreateFolderActivity.
 * Filling the name and description there and pressing the button writes one record under
 * BOOKMARK_FOLDER and starts Confirm with a message. The stored record is read back as maps, and a
 * reopened list shows it. The second test checks both required-field toasts and that nothing is
 * started or written.
 */
package com.telnovo.digitalbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.telnovo.digitalbrain.app.Confirm;
import com.telnovo.digitalbrain.folder.CreateFolderActivity;
import com.telnovo.digitalbrain.folder.FolderListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

/**
 * The folder list's add opens the create screen, which stores a folder and confirms it.
 */
public class FolderCreateTest extends ScreenTestBase {

    @Test
    public void addStoresFolderUnderPushedKeyAndListShowsIt() {
        FolderListActivity folders = open(FolderListActivity.class);
        // The list screen finishes itself when it moves to the create screen.
        shadowOf(folders).clickMenuItem(R.id.add);
        assertTrue(folders.isFinishing());
        CreateFolderActivity create = follow(folders, CreateFolderActivity.class);

        ((EditText) create.findViewById(R.id.txt_folder_name)).setText("Idioms");
        ((EditText) create.findViewById(R.id.txt_folder_desc)).setText("Common idioms");
        create.findViewById(R.id.sign_up_button).performClick();
        idle();

        Confirm confirm = follow(create, Confirm.class);
        assertEquals("Folder Successfully Created", text(confirm, R.id.txt_message));
        // stored reads the whole BOOKMARK_FOLDER node as a map from key to record.
        Map<String, Map<String, Object>> stored = stored("BOOKMARK_FOLDER");
        assertEquals(1, stored.size());
        // The single key is generated on save, so it is read back rather than predicted.
        String key = stored.keySet().iterator().next();
        Map<String, Object> folder = stored.get(key);
        // The record repeats its own key in folderId, and status "A" and count "0" are stored as
        // strings.
        assertEquals(key, folder.get("folderId"));
        assertEquals("A", folder.get("status"));
        assertEquals("0", folder.get("count"));

        // A freshly opened list reads the stored record and shows its name, then its description.
        RecyclerView list = open(FolderListActivity.class).findViewById(R.id.note_recycler_view);
        assertEquals(Collections.singletonList("Idioms | Common idioms"), rows(list));
    }

    @Test
    public void nameAndDescriptionAreRequired() {
        CreateFolderActivity create = open(CreateFolderActivity.class);
        // Nothing is filled in, so the name check fires first.
        create.findViewById(R.id.sign_up_button).performClick();
        assertEquals("Enter Folder Name!", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.txt_folder_name)).setText("Idioms");
        create.findViewById(R.id.sign_up_button).performClick();
        assertEquals("Enter Folder Description !", ShadowToast.getTextOfLatestToast());

        // Runs anything the clicks posted, so the checks below would catch a late start or write.
        idle();
        assertNull(shadowOf(create).getNextStartedActivity());
        // stored returns null when the node holds no data.
        assertNull(stored("BOOKMARK_FOLDER"));
    }
}
