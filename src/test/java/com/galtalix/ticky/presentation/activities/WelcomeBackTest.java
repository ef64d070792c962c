/*
 * Covers a Google account whose e-mail already belongs to a password user.
 * ShadowGoogleLoginActivity then signs nobody in and starts WelcomeBackActivity for request code
 * 4, passing the e-mail and provider. The first test goes through welcome-back with another Google
 * account and expects RESULT_OK with a User matching the signed-in uid. The second test spoils
 * auth.json once the collision is found and expects RESULT_OK with no user.
 */
package com.galtalix.ticky.presentation.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtalix.ticky.Host;
import com.galtalix.ticky.pojo.User;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.lang.reflect.Field;

import static com.galtalix.ticky.presentation.activities.LoginTest.googleAccount;
import static com.galtalix.ticky.presentation.activities.LoginTest.hand;
import static com.galtalix.ticky.presentation.activities.LoginTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeBackTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** User u1 signs in with a password; the Google account on the device has the same e-mail. */
    private static void passwordAccountAndGoogleAccountOfOneEmail() throws Exception {
        // The password provider, unlike LoginTest's google.com, is what makes the Google sign-in
        // collide.
        Host.firebase("auth.json", "{\"users\":[{\"uid\":\"u1\",\"email\":\"a@b.example\",\"displayName\":\"A\","
                + "\"providers\":[\"password\"]}]}");
        googleAccount("a@b.example");
    }

    @Test
    public void collisionOpensWelcomeBackWhoseSignInLinksTheSavedCredential() throws Exception {
        passwordAccountAndGoogleAccountOfOneEmail();

        // Launched directly, without login or pager, since only its own result is checked.
        Activity google = Host.launch(new Intent(app, ShadowGoogleLoginActivity.class));
        Host.run(1);
        IntentForResult toWelcome = started(google);
        assertEquals(4, toWelcome.requestCode);
        assertEquals("a@b.example", toWelcome.intent.getStringExtra("email"));
        assertEquals("password", toWelcome.intent.getStringExtra("provider"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // It stays open, waiting for the welcome-back result.
        assertFalse(google.isFinishing());

        WelcomeBackActivity welcome = (WelcomeBackActivity) Host.launch(toWelcome.intent);
        // Content frame, its first child, then that child's first child: a box whose child 0 is
        // the message and child 1 the Google button clicked below.
        ViewGroup box = (ViewGroup) ((ViewGroup) ((ViewGroup) welcome.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("You already have an account as a@b.example. Sign in with Google to continue.",
                ((TextView) box.getChildAt(0)).getText().toString());

        // The welcome-back screen only offers Google, so the Google account picked there must be
        // another one: the same one would collide again.
        googleAccount("c@d.example");
        box.getChildAt(1).performClick();
        IntentForResult toGoogle = started(welcome);
        Activity again = Host.launch(toGoogle.intent);
        Host.run(1);
        // Results go back innermost first: the second sign-in to welcome-back, then welcome-back
        // to the first; each hand waits for the receiver to finish.
        hand(welcome, toGoogle, again);
        assertTrue(welcome.isFinishing());
        hand(google, toWelcome, welcome);

        assertTrue(google.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(google).getResultCode());
        User user = shadowOf(google).getResultIntent().getParcelableExtra("login_result");
        assertEquals("c@d.example", user.email);
        assertEquals(user.id, FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    @Test
    public void collisionWhoseAccountLookupFailsEndsInTheError() throws Exception {
        passwordAccountAndGoogleAccountOfOneEmail();
        // Only created, so its queued main-looper work can be run one task at a time below.
        ShadowGoogleLoginActivity google = Robolectric.buildActivity(ShadowGoogleLoginActivity.class).create().get();
        // Step by step until the sign-in has found the collision, then the accounts can no longer
        // be read for the lookup that follows.
        Field account = ShadowGoogleLoginActivity.class.getDeclaredField("account");
        // The private field is read by reflection; it being set is taken as the sign that the
        // collision was found.
        account.setAccessible(true);
        while (account.get(google) == null) {
            // One task per pass, so the loop stops before the account lookup that follows runs.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Text that is not JSON makes the lookup read of the accounts fail.
        Host.firebase("auth.json", "unreadable");
        Host.run(1);

        assertTrue(google.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(google).getResultCode());
        // A result intent is still set, but it carries no user.
        assertNull(shadowOf(google).getResultIntent().getParcelableExtra("login_result"));
    }
}
