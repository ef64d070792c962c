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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
        write(app, "auth.json", "{\"currentUid\":\"u1\",\"users\":[{\"uid\":\"u1\",\"email\":\"a@b.example\","
                + "\"displayName\":\"A\",\"providers\":[\"google.com\"]}]}");
        write(app, "database.json", "{\"tickets\":{\"u1\":{\"k1\":{\"id\":\"r1\",\"description\":\"Lamp\","
                + "\"start_date\":1700000000000,\"end_date\":1800000000000}}}}");
        MainActivity signedIn = (MainActivity) Host.launch(new Intent(app, MainActivity.class));
        long end = System.currentTimeMillis() + 20_000;
        while (signedIn.viewModel.items.size() < 2 && System.currentTimeMillis() < end) {
            Host.run(1);
            Thread.sleep(20);
        }
        assertEquals(null, shadowOf(signedIn).getNextStartedActivity());
        // The list header comes first, then the one receipt.
        assertEquals(2, signedIn.viewModel.items.size());
        assertEquals("Lamp", ((ReceiptViewModel) signedIn.viewModel.items.get(1)).getReceipt().description);
    }

    private static void write(Application app, String name, String json) throws Exception {
        File file = new File(app.getFilesDir(), "firebase/" + name);
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
