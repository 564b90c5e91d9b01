/*
 * Drives the unit screens through helpers inherited from ScreenTestBase and checks them against
 * the Firestore collection ENGLISH_BOOK_TEST. In that collection each unit is a document named
 * after the unit, and each section (Example, ExerciseOne, ExerciseTwo, ExerciseThree) is a
 * subcollection of it. section builds that path and word builds a filled FiveWord, so a test can
 * seed entries before opening a screen or read back what a screen stored. As the expected values
 * show, lists are compared as row strings, with the texts of a row joined by ' | '.
 */
package com.telnovo.digitalbrain;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.telnovo.digitalbrain.fiveword.FiveWord;
import com.telnovo.digitalbrain.myspace.CreateUnitActivity;
import com.telnovo.digitalbrain.myspace.ListAllUnitsActivity;
import com.telnovo.digitalbrain.myspace.UnitExample;
import com.telnovo.digitalbrain.myspace.UnitExerciseOne;
import com.telnovo.digitalbrain.study.DisplayUnitMainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/**
 * Units are created, listed Z to A and opened; each section shows its own entries, and
 * each entry added there is stored once.
 */
public class UnitTest extends ScreenTestBase {

    /**
     * For example, section("Verbs", "Example") is the Example entries of unit Verbs.
     */
    private static CollectionReference section(String unit, String name) {
        return FirebaseFirestore.getInstance().collection("ENGLISH_BOOK_TEST").document(unit).collection(name);
    }

    /**
     * The meaning and example are derived from the word, so 'walk' gives 'meaning of walk' and
     * 'example of walk'. The exercise rows show these after 'Meaning : ' and 'Example : '.
     */
    private static FiveWord word(String word) {
        FiveWord fiveWord = new FiveWord();
        fiveWord.setWord(word);
        fiveWord.setWordMeaning("meaning of " + word);
        fiveWord.setExample("example of " + word);
        return fiveWord;
    }

    @Test
    public void createdUnitIsListedAndOpens() {
        signIn("asha@example.org", "Asha");
        CreateUnitActivity create = open(CreateUnitActivity.class);
        ((EditText) create.findViewById(R.id.unit_description)).setText("Tenses");
        // Only the description is filled, so the check on the unit name answers first.
        create.findViewById(R.id.sign_up_button).performClick();
        assertEquals("Enter Unit Name!", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.unit_name)).setText("Verbs");
        ((EditText) create.findViewById(R.id.unit_description)).setText("");
        // With a name but an empty description, the description check answers next.
        create.findViewById(R.id.sign_up_button).performClick();
        assertEquals("Enter Unit Description !", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.unit_description)).setText("Tenses");
        ((EditText) create.findViewById(R.id.unit_name)).setText("Verbs/Nouns");
        // A '/' is refused because the unit name becomes a document ID under ENGLISH_BOOK_TEST,
        // and Firestore reads a slash there as a path separator.
        create.findViewById(R.id.sign_up_button).performClick();
        assertEquals("Unit Name cannot contain / !", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.unit_name)).setText("Verbs");
        // Two valid units are created in turn, Verbs and then Adverbs, both with description
        // Tenses.
        create.findViewById(R.id.sign_up_button).performClick();
        ((EditText) create.findViewById(R.id.unit_name)).setText("Adverbs");
        create.findViewById(R.id.sign_up_button).performClick();
        UnitExample example = new UnitExample();
        example.setExampleName("I ran");
        // The entry is written straight into the Verbs Example section so that opening the unit
        // has something to show.
        section("Verbs", "Example").add(example);

        ListAllUnitsActivity units = follow(create, ListAllUnitsActivity.class);
        RecyclerView list = units.findViewById(R.id.main_recycler);
        // Each row reads name | description, and from Z to A Verbs comes before Adverbs.
        assertEquals(Arrays.asList("Verbs | Tenses", "Adverbs | Tenses"), rows(list));

        // Row 0 is Verbs, and its screen opens on the Example section holding the seeded entry.
        tapRow(list, 0);
        DisplayUnitMainActivity unit = follow(units, DisplayUnitMainActivity.class);
        RecyclerView examples = unit.findViewById(R.id.note_recycler_view);
        assertEquals(Collections.singletonList("I ran"), rows(examples));
    }

    /**
     * One distinct entry is seeded in each of the four sections, so a tab that showed another
     * section's data would fail its assertion.
     */
    @Test
    public void eachSectionShowsItsOwnEntries() {
        UnitExample example = new UnitExample();
        example.setExampleName("I ran");
        section("Verbs", "Example").add(example);
        UnitExerciseOne question = new UnitExerciseOne();
        question.setQuestion("Past of run?");
        section("Verbs", "ExerciseOne").add(question);
        section("Verbs", "ExerciseTwo").add(word("walk"));
        section("Verbs", "ExerciseThree").add(word("swim"));

        // The unitName extra selects which unit document the screen reads.
        DisplayUnitMainActivity unit = open(DisplayUnitMainActivity.class,
                new android.content.Intent().setClassName("com.telnovo.digitalbrain", DisplayUnitMainActivity.class.getName())
                        .putExtra("unitName", "Verbs"));
        BottomNavigationView sections = unit.findViewById(R.id.navigation);

        // The Example section is the one shown on opening.
        assertEquals(Collections.singletonList("I ran"), rows(unit.findViewById(R.id.note_recycler_view)));
        sections.setSelectedItemId(R.id.navigation_exercise_one);
        // Idling lets work posted by the tab switch run before the rows are read.
        idle();
        assertEquals(Collections.singletonList("Past of run?"), rows(unit.findViewById(R.id.note_recycler_view)));
        sections.setSelectedItemId(R.id.navigation_exercise_two);
        idle();
        // ExerciseTwo and ExerciseThree rows show the word, then its meaning and example with
        // their labels.
        assertEquals(Collections.singletonList("walk | Meaning : meaning of walk | Example : example of walk"),
                rows(unit.findViewById(R.id.note_recycler_view)));
        sections.setSelectedItemId(R.id.navigation_exercise_three);
        idle();
        assertEquals(Collections.singletonList("swim | Meaning : meaning of swim | Example : example of swim"),
                rows(unit.findViewById(R.id.note_recycler_view)));
    }

    /**
     * The 1000dp height gives room for all three added rows to be laid out, since a RecyclerView
     * creates child views only for rows that fit.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void entriesAddedInASectionAreStoredOnceAndShown() {
        signIn("asha@example.org", "Asha");
        DisplayUnitMainActivity unit = open(DisplayUnitMainActivity.class,
                new android.content.Intent().setClassName("com.telnovo.digitalbrain", DisplayUnitMainActivity.class.getName())
                        .putExtra("unitName", "Verbs"));
        ((BottomNavigationView) unit.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_exercise_two);
        idle();
        // The add item is selected directly, without a rendered menu, which shows the entry form
        // filled in below.
        unit.onOptionsItemSelected(new RoboMenuItem(R.id.add));
        idle();

        // Each word is submitted once, and idling after each click lets its store and any list
        // update finish.
        for (String word : Arrays.asList("walk", "run", "jump")) {
            ((EditText) unit.findViewById(R.id.word)).setText(word);
            ((EditText) unit.findViewById(R.id.word_meaning)).setText("to " + word);
            ((EditText) unit.findViewById(R.id.example)).setText("I " + word);
            unit.findViewById(R.id.sign_up_button).performClick();
            idle();
        }

        // A count of exactly three documents shows that each submit stored one entry and none was
        // duplicated.
        assertEquals(3, section("Verbs", "ExerciseTwo").orderBy("word", Query.Direction.ASCENDING).getDocuments().size());
        // The open list shows all three rows without the screen being reopened.
        assertEquals(3, rows(unit.findViewById(R.id.note_recycler_view)).size());
    }
}
