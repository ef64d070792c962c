package com.galtalix.ticky.data.local;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    @Test
    public void tutorialAndTourFlagsAreKeptApartAndCleared() {
        Context context = RuntimeEnvironment.getApplication();
        Preferences preferences = new Preferences(context.getSharedPreferences("test", Context.MODE_PRIVATE));
        assertFalse(preferences.getTutorialSeen());

        preferences.setTutorialSeen(true);
        assertTrue(preferences.getTutorialSeen());
        assertFalse(preferences.getTourSeen());

        preferences.setTourSeen(true);
        preferences.clear();
        assertFalse(preferences.getTutorialSeen());
        assertFalse(preferences.getTourSeen());
    }
}
