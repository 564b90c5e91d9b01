/*
 * Presses sign-in on LoginActivity_Single_Sign_in, takes the intent it started for a result, and
 * answers it as the account picker would. An OK answer signs in, finishes the login screen and
 * starts home, whose header greets the display name. A cancelled answer shows a toast, keeps the
 * screen open and leaves no current user.
 */
package com.telnovo.digitalbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.telnovo.digitalbrain.home.MainActivity;
import com.telnovo.digitalbrain.login.LoginActivity_Single_Sign_in;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in with a Google account returns home, which then shows the user.
 */
public class SignInTest extends ScreenTestBase {

    @Test
    public void chosenAccountSignsInAndHomeShowsIt() {
        LoginActivity_Single_Sign_in login = open(LoginActivity_Single_Sign_in.class);
        login.findViewById(R.id.sign_in_button).performClick();
        // The picker is started for a result, so the answer must come back through receiveResult
        // with this same intent.
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;

        // The device's account picker answers with the chosen account.
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignInAccount.EXTRA_EMAIL, "asha@example.org")
                        .putExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME, "Asha"));
        // Runs the sign-in completion posted to the main thread before the results are checked.
        idle();

        assertTrue(login.isFinishing());
        MainActivity home = follow(login, MainActivity.class);
        // The header joins "Login as" with the account's display name.
        assertEquals("Login as Asha", text(home, R.id.logged_in_user));
    }

    @Test
    public void cancelledPickerSaysSoAndStays() {
        LoginActivity_Single_Sign_in login = open(LoginActivity_Single_Sign_in.class);
        login.findViewById(R.id.sign_in_button).performClick();
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;

        // A cancelled picker returns no data intent.
        shadowOf(login).receiveResult(picker, Activity.RESULT_CANCELED, null);
        idle();

        assertEquals("Google Sign In failed", ShadowToast.getTextOfLatestToast());
        // The login screen stays open after the failure.
        assertFalse(login.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
