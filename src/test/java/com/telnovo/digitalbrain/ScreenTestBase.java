package com.telnovo.digitalbrain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared steps of the screen tests: each test is a new app process with an empty server, signed
 * out; the server's data is put in through the stand-ins, the user's part through the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void newProcess() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        controllers.clear();
    }

    /** Runs what is posted to the main thread: listener calls, page loads, fragment changes. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Leaves an opened screen for good, as back does: it pauses, stops and is destroyed. */
    protected static void leave(Activity screen) {
        controllers.get(screen).pause().stop().destroy();
        idle();
    }

    /** Whether a list keeps its adapter when the server puts value at path, as a left list must. */
    protected static boolean keepsAdapterWhenChanged(RecyclerView list, String path, Object value) {
        RecyclerView.Adapter<?> shown = list.getAdapter();
        put(path, value);
        idle();
        return shown == list.getAdapter();
    }

    /** Taps a tab of home's bottom bar; the list shown then. */
    protected static RecyclerView tab(Activity home, int id) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(id);
        idle();
        return home.findViewById(R.id.note_recycler_view);
    }

    /** Opens the screen that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(expected, next);
    }

    /** The server's data: stores value (a model or a map) at a realtime database path. */
    protected static void put(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
    }

    /** What the server holds at a realtime database path, as maps; null when nothing. */
    @SuppressWarnings("unchecked")
    protected static <T> T stored(String path) {
        final Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(Map.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return (T) value[0];
    }

    protected static Map<String, Object> entry(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Signs in as the Google account picker's answer would. */
    protected static void signIn(String email, String displayName) {
        Intent answer = new Intent()
                .putExtra(GoogleSignInAccount.EXTRA_EMAIL, email)
                .putExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME, displayName);
        String token = Auth.GoogleSignInApi.getSignInResultFromIntent(answer).getSignInAccount().getIdToken();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null));
    }

    /** The texts of each row of a list, joined with " | ". */
    protected static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    private static void texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            if (((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A finger's tap on the row at position. */
    protected static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Installs an app that opens https links as the package com.whatsapp. */
    protected static void installWhatsApp() throws Exception {
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(whatsApp);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        packages.addIntentFilterForActivity(whatsApp, links);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
