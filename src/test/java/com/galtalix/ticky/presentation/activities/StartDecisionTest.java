/*
 * Checks which screen MainActivity opens on launch. With no preferences it starts
 * TutorialActivity. With tutorial_seen and tour_seen set and nobody signed in, it starts
 * LoginActivity. Once signed in it starts nothing and instead fills its list from the seeded
 * database.
 */
package com.galtalix.ticky.presentation.activities;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.galtalix.ticky.Host;
import com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartDecisionTest {
    @Test
    public void freshInstallOpensTheTutorial() throws Exception {
        MainActivity main = (MainActivity) Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Host.run(1);

        assertEquals(TutorialActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void seenTutorialOpensTheLoginOrLoadsTheSignedInUsersList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("tutorial_seen", true).putBoolean("tour_seen", true).commit();

        // Nobody signed in: the login opens.
        MainActivity main = (MainActivity) Host.launch(new Intent(app, MainActivity.class));
        Host.run(1);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Signed in: no screen opens and the resume loads the user's receipts.
        Host.signIn(true);
        // The ticket is keyed by uid u1, the id whose receipts the list must show for the user
        // Host.signIn signs in.
        Host.firebase("database.json", "{\"tickets\":{\"u1\":{\"k1\":{\"id\":\"r1\",\"description\":\"Lamp\","
                + "\"start_date\":1700000000000,\"end_date\":1800000000000}}}}");
        MainActivity signedIn = (MainActivity) Host.launch(new Intent(app, MainActivity.class));
        // Waits for at least two items so it stops as soon as header and receipt arrive; the exact
        // count is asserted after.
        Host.runUntil(() -> signedIn.viewModel.items.size() >= 2);
        // Null means the signed-in launch recorded no started activity at all.
        assertNull(shadowOf(signedIn).getNextStartedActivity());
        // The list header comes first, then the one receipt.
        assertEquals(2, signedIn.viewModel.items.size());
        assertEquals("Lamp", ((ReceiptViewModel) signedIn.viewModel.items.get(1)).getReceipt().description);
    }
}
