/*
 * Opens aaaa, MainScan and Confirm to check that each one starts. aaaa's content root holds a
 * LinearLayout as its first child. Confirm shows the string passed in its "Message" extra.
 */
package com.telnovo.digitalbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telnovo.digitalbrain.aaaa.aaaa;
import com.telnovo.digitalbrain.app.Confirm;
import com.telnovo.digitalbrain.scan.MainScan;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The plain screens aaaa, MainScan and Confirm start; Confirm shows its message.
 */
public class PlainScreensTest extends ScreenTestBase {

    @Test
    public void plainScreensStartAndConfirmShowsItsMessage() {
        aaaa blank = open(aaaa.class);
        ViewGroup content = blank.findViewById(android.R.id.content);
        // Only the type of the content root's first child is checked.
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
        assertNotNull(open(MainScan.class));

        // Confirm takes the text for txt_message from the "Message" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Confirm.class)
                .putExtra("Message", "Folder created");
        assertEquals("Folder created", text(open(Confirm.class, intent), R.id.txt_message));
    }
}
