/*
 * Keeps two boolean flags, whether the tutorial and the tour have been seen, in the injected
 * SharedPreferences. Setters use apply, so getters see the change at once while the disk write
 * happens in the background. Getters return false when a flag was never written.
 */
package com.galtalix.ticky.data.local;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Preferences {

    private static final String TUTORIAL_SEEN = "tutorial_seen";
    private static final String TOUR_SEEN = "tour_seen";

    private SharedPreferences sharedPreferences;

    @Inject
    Preferences(SharedPreferences prefs) {
        this.sharedPreferences = prefs;
    }

    public void setTutorialSeen(boolean seen) {
        sharedPreferences.edit()
                .putBoolean(TUTORIAL_SEEN, seen)
                .apply();
    }

    public boolean getTutorialSeen() {
        return sharedPreferences.getBoolean(TUTORIAL_SEEN, false);
    }

    public void setTourSeen(boolean seen) {
        sharedPreferences.edit()
                .putBoolean(TOUR_SEEN, seen)
                .apply();
    }

    public boolean getTourSeen() {
        return sharedPreferences.getBoolean(TOUR_SEEN, false);
    }

    /**
     * Clears every key in this SharedPreferences file, not only the two flags.
     */
    public void clear() {
        sharedPreferences.edit()
                .clear()
                .apply();
    }
}
