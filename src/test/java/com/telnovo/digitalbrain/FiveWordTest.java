/*
 * Drives FiveSentenceActivity, which collects words in a local list until the add menu item
 * uploads them to the Firestore collection FIVE_SENTENCE. It checks three rules: exactly five
 * words are needed to upload, a sixth is refused, and each field is required. The home drawer's
 * Five Words list then shows the stored words ordered by createdDate, newest first. The default
 * time zone is fixed in one test and restored after each test, because the shown date depends on
 * it.
 */
package com.telnovo.digitalbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.telnovo.digitalbrain.fiveword.FiveSentenceActivity;
import com.telnovo.digitalbrain.fiveword.FiveWord;
import com.telnovo.digitalbrain.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * Five words are added, uploaded together, and paged newest first by FiveWordFragment.
 */
public class FiveWordTest extends ScreenTestBase {

    /**
     * Captured when the test instance is built, before any test changes the default, so
     * restoreZone can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Without this, the zone set in listPagesNewestFirstWithDate would carry into later tests
        // in the same JVM.
        TimeZone.setDefault(zone);
    }

    @Test
    public void fiveWordsAreUploadedTogetherAndListed() {
        // Signing in makes each uploaded word carry this email as createdBy.
        signIn("asha@example.org", "Asha");
        FiveSentenceActivity words = open(FiveSentenceActivity.class);
        RecyclerView added = words.findViewById(R.id.note_recycler_view);
        for (int i = 1; i <= 5; i++) {
            add(words, "word" + i, "meaning" + i, "example" + i);
        }
        // The word field is empty after a successful add, so the form is cleared each time.
        assertEquals("", ((EditText) words.findViewById(R.id.word)).getText().toString());
        // Row 0 is the first word added, so the local list keeps the order of adding.
        assertEquals("word1 | Meaning : meaning1 | Example : example1", rows(added).get(0));
        assertEquals(5, added.getAdapter().getItemCount());

        // The sixth add is refused with a toast while the count stays at five.
        add(words, "word6", "meaning6", "example6");
        assertEquals("Maximum Five Word allowed at a time", ShadowToast.getTextOfLatestToast());

        // The add menu item uploads the five words; after idle the screen is finishing.
        shadowOf(words).clickMenuItem(R.id.add);
        idle();
        assertTrue(words.isFinishing());
        List<String> stored = new ArrayList<>();
        // Each stored document maps back to FiveWord; the words are sorted afterwards because only
        // their set is checked, not their order.
        for (DocumentSnapshot document : fiveSentences()) {
            FiveWord word = document.toObject(FiveWord.class);
            assertEquals("asha@example.org", word.getCreatedBy());
            stored.add(word.word);
        }
        Collections.sort(stored);
        assertEquals(Arrays.asList("word1", "word2", "word3", "word4", "word5"), stored);

        // The same five documents then fill the home list.
        RecyclerView list = showFiveWords();
        assertEquals(5, list.getAdapter().getItemCount());
    }

    /**
     * The h2000dp qualifier gives a tall screen, so all five rows are laid out as children and
     * rows() sees them all.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void listPagesNewestFirstWithDate() {
        // Dates are formatted in the default zone, so it is fixed for this test.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        // Days are written out of order so that the list order can come only from sorting; day 11
        // gets the base value and day 15 adds 4 × 86400000 ms, four days later.
        for (int day : new int[] {13, 11, 15, 12, 14}) { // 12:00 in Kolkata on that day of March 2024
            // createdDate is a string of milliseconds; the five values have the same length, so
            // sorting them as strings gives the same order as sorting them as numbers.
            FirebaseFirestore.getInstance().collection("FIVE_SENTENCE").add(entry("word", "w" + day,
                    "wordMeaning", "m" + day, "example", "e" + day, "createdBy", "ravi@example.com",
                    "createdDate", String.valueOf(1710138600000L + (day - 11) * 86400000L)));
        }

        List<String> shown = rows(showFiveWords());
        assertEquals(5, shown.size());
        // The newest record, day 15, is first, with its date shown as day-month-year separated by
        // dashes.
        assertEquals("w15 | Meaning : m15 | Example : e15 | Created By : ravi@example.com | 15-03-2024", shown.get(0));
        assertEquals("w14", shown.get(1).split(" ")[0]);
        // The oldest record, day 11, is last at index 4.
        assertEquals("w11 | Meaning : m11 | Example : e11 | Created By : ravi@example.com | 11-03-2024", shown.get(4));
    }

    @Test
    public void fieldsAreRequiredAndUploadNeedsFive() {
        signIn("asha@example.org", "Asha");
        FiveSentenceActivity words = open(FiveSentenceActivity.class);
        // Each call leaves exactly one field empty, so each toast proves that field's own check.
        add(words, "", "meaning", "example");
        assertEquals("Enter Word Name!", ShadowToast.getTextOfLatestToast());
        add(words, "word", "", "example");
        assertEquals("Enter Word Meaning !", ShadowToast.getTextOfLatestToast());
        add(words, "word", "meaning", "");
        assertEquals("Enter Word Example !", ShadowToast.getTextOfLatestToast());
        // One valid word is added, so the refusal below comes from the count and not from an empty
        // field.
        add(words, "word", "meaning", "example");

        shadowOf(words).clickMenuItem(R.id.add);
        idle();
        // With fewer than five words the upload is refused, the screen stays open and nothing is
        // stored.
        assertEquals("Complete Five Words.", ShadowToast.getTextOfLatestToast());
        assertFalse(words.isFinishing());
        assertEquals(0, fiveSentences().size());
    }

    @Test
    public void emptyListClosesTheLoadingDialog() {
        // With no documents at all, the loading dialog must still be dismissed.
        showFiveWords();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void add(FiveSentenceActivity words, String word, String meaning, String example) {
        ((EditText) words.findViewById(R.id.word)).setText(word);
        ((EditText) words.findViewById(R.id.word_meaning)).setText(meaning);
        ((EditText) words.findViewById(R.id.example)).setText(example);
        // The button with id sign_up_button is the form's add button here.
        words.findViewById(R.id.sign_up_button).performClick();
        idle();
    }

    /**
     * Reads the collection directly, newest createdDate first, without going through any screen.
     */
    private static List<DocumentSnapshot> fiveSentences() {
        return FirebaseFirestore.getInstance().collection("FIVE_SENTENCE")
                .orderBy("createdDate", Query.Direction.DESCENDING).getDocuments();
    }

    /** The home drawer's Five Words item; the list loads its second page after laying out. */
    private static RecyclerView showFiveWords() {
        MainActivity home = open(MainActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_five_words, 0);
        idle();
        // A second pass runs the work the first pass queued, so the list is complete before it is
        // read.
        idle();
        return home.findViewById(R.id.main_recycler);
    }
}
