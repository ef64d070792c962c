/*
 * Reads and writes whether the receipts header is shown, kept as a boolean in the given
 * SharedPreferences. The header counts as shown until it is set otherwise, and writes are applied
 * asynchronously.
 */
package com.galtalix.ticky.presentation.model;

import android.content.SharedPreferences;

public class UIPreferencesModel {
    private static final String UI_SHOW_RECEIPTS_HEADER = "ui_show_receipts_header";

    private SharedPreferences sharedPreferences;

    public UIPreferencesModel(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public boolean shouldShowReceiptsHeader() {
        return sharedPreferences.getBoolean(UI_SHOW_RECEIPTS_HEADER, true);
    }

    public void setShouldShowReceiptsHeader(boolean show) {
        sharedPreferences.edit()
                .putBoolean(UI_SHOW_RECEIPTS_HEADER, show)
                .apply();
    }
}
