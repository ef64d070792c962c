/*
 * Drives the Google login in Robolectric: MainActivity starts LoginActivity for a result, its
 * Google button starts PagerLoginActivity, and the pager's Google page starts the Google sign-in
 * activity. Robolectric only records a startActivityForResult, so each step takes the recorded
 * intent with started() and launches it through Host. After the child finishes, hand() passes its
 * result back, innermost first. WelcomeBackTest reuses started, hand and googleAccount.
 */
package com.galtalix.ticky.presentation.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalix.ticky.Host;
import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void googleLoginStoresTheUserClosesTheLoginScreensAndShowsTheList() throws Exception {
        // With both flags set, MainActivity starts the login rather than the tutorial (see
        // StartDecisionTest), so its first recorded start is the login.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("tutorial_seen", true).putBoolean("tour_seen", true).commit();
        googleAccount("a@b.example");
        // User u1 has the device account's e-mail and the google.com provider, so the sign-in
        // meets no other provider, unlike WelcomeBackTest's password user.
        Host.firebase("auth.json", "{\"users\":[{\"uid\":\"u1\",\"email\":\"a@b.example\",\"displayName\":\"A\","
                + "\"providers\":[\"google.com\"]}]}");
        // One ticket under u1; with the list header it gives the two items awaited below.
        Host.firebase("database.json", "{\"tickets\":{\"u1\":{\"k1\":{\"id\":\"r1\",\"description\":\"Lamp\","
                + "\"start_date\":1700000000000,\"end_date\":1800000000000}}}}");

        Host.syncService();
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        Host.run(1);
        // Paused so that the resume() after the login result is what reloads the list for the new
        // user.
        mainScreen.pause();
        IntentForResult toLogin = started(main);
        LoginActivity login = (LoginActivity) Host.launch(toLogin.intent);

        login.findViewById(R.id.google).performClick();
        IntentForResult toPager = started(login);
        PagerLoginActivity pager = (PagerLoginActivity) Host.launch(toPager.intent);
        Host.run(1);
        ViewPager pages = pager.findViewById(R.id.view_pager);
        // The pager opens on page 1, the Google page that googleButton reads from.
        assertEquals(1, pages.getCurrentItem());

        googleButton(pages).performClick();
        IntentForResult toGoogle = started(pager);
        Activity google = Host.launch(toGoogle.intent);
        Host.run(1);
        // The sign-in activity finishes by itself once the account and auth data let it sign in.
        assertTrue(google.isFinishing());

        hand(pager, toGoogle, google);
        assertTrue(pager.isFinishing());
        hand(login, toPager, pager);
        assertTrue(login.isFinishing());
        // Main gets the login result directly rather than through hand(), which waits for the
        // receiver to finish or show a dialog, and main does neither.
        shadowOf(main).receiveResult(toLogin.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        mainScreen.resume();
        Host.runUntil(() -> main.viewModel.items.size() == 2);

        JsonObject stored = JsonParser.parseString(read("database.json")).getAsJsonObject()
                .getAsJsonObject("users").getAsJsonObject("u1");
        assertEquals("a@b.example", stored.get("email").getAsString());
        assertEquals("u1", FirebaseAuth.getInstance().getCurrentUser().getUid());
        // Index 1 because index 0 is the list header.
        assertEquals("Lamp", ((ReceiptViewModel) main.viewModel.items.get(1)).getReceipt().description);
    }

    @Test
    public void missingUserOrFailedSaveShowsTheNetworkErrorAndBackOrPullClosesThePager() throws Exception {
        googleAccount("new@b.example");
        LoginActivity login = (LoginActivity) Host.launch(new Intent(app, LoginActivity.class));
        login.findViewById(R.id.google).performClick();
        IntentForResult toPager = started(login);
        PagerLoginActivity pager = (PagerLoginActivity) Host.launch(toPager.intent);
        Host.run(1);
        ViewPager pages = pager.findViewById(R.id.view_pager);

        // A login result without a user.
        googleButton(pages).performClick();
        IntentForResult toGoogle = started(pager);
        // RESULT_OK with an empty intent carries no user; that must give the network error and
        // keep the pager open.
        shadowOf(pager).receiveResult(toGoogle.intent, Activity.RESULT_OK, new Intent());
        assertNetworkError();
        assertFalse(pager.isFinishing());

        // A signed-in user whose save fails is signed out again.
        Host.firebase("database.json", "[]");
        googleButton(pages).performClick();
        toGoogle = started(pager);
        Activity google = Host.launch(toGoogle.intent);
        Host.run(1);
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        hand(pager, toGoogle, google);
        assertNetworkError();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(pager.isFinishing());

        // Back closes the pager with its page.
        pager.onBackPressed();
        assertClosedOnGooglePage(pager);

        // So does pulling its content down far enough.
        login.findViewById(R.id.google).performClick();
        // A new pager from the login's next recorded start, since the old one is already
        // finishing.
        pager = (PagerLoginActivity) Host.launch(started(login).intent);
        Host.run(1);
        View pull = pager.findViewById(R.id.pullback);
        long now = SystemClock.uptimeMillis();
        // All touches are at x 100 with one shared time: down at y 100, move to 150, then move and
        // up at half the view's height below the down point. With a height of 800 the last two
        // land at 500, a 400 pixel pull.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 150},
                {MotionEvent.ACTION_MOVE, 100 + pull.getHeight() / 2}, {MotionEvent.ACTION_UP, 100 + pull.getHeight() / 2}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 100, step[1], 0));
        }
        assertClosedOnGooglePage(pager);
    }

    private static void assertClosedOnGooglePage(PagerLoginActivity pager) {
        assertTrue(pager.isFinishing());
        // Result code 1 is RESULT_FIRST_USER, not RESULT_OK; the -1 default makes a missing
        // position extra fail.
        assertEquals(1, shadowOf(pager).getResultCode());
        assertEquals(1, shadowOf(pager).getResultIntent().getIntExtra("position", -1));
    }

    private void assertNetworkError() {
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.error_network_network), dialog.getContentView().getText().toString());
        // Dismissed because hand() stops waiting once the latest dialog is showing; left open, it
        // would end the next wait at once.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View googleButton(ViewPager pages) {
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView().findViewById(R.id.button);
    }

    /** The activity that {@code from} started for a result last (taken off both of the host's lists). */
    static IntentForResult started(Activity from) {
        // Robolectric records a for-result start in both of its queues; this poll drops it from
        // the plain one so later getNextStartedActivity calls do not see it.
        shadowOf(from).getNextStartedActivity();
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** Hands the finished activity's result back to the one that started it, and lets it close or show its error. */
    static void hand(Activity to, IntentForResult request, Activity finished) throws InterruptedException {
        shadowOf(to).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // && binds before ||, so this waits until the receiver finishes or the latest dialog is
        // showing.
        Host.runUntil(() -> to.isFinishing() || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Sets the Google account that the sign-in stand-in answers with. */
    static void googleAccount(String email) {
        // commit() writes synchronously, so the account is stored before any sign-in that follows
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("google_sign_in", Context.MODE_PRIVATE).edit().putString("email", email).commit();
    }

    private String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(app.getFilesDir(), "firebase/" + name).toPath()), StandardCharsets.UTF_8);
    }
}
