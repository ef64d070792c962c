package com.galtalix.ticky.presentation;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * Shows the banner ad. One instance lives for the whole app, so the banner (and through it the
 * activity) it holds must be released with cleanup() when the activity goes away.
 */
public class AdHelper {

    private AdView adView;

    /**
     * Adds the banner to the container. Calling it again while the banner is already there does
     * nothing; a container that was emptied in between gets a new banner.
     */
    public void showBanner(Activity activity, ViewGroup container) {
        if (adView != null && adView.getParent() == container) return;
        cleanup();
        adView = new AdView(activity);
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void cleanup() {
        if (adView == null) return;
        adView.destroy();
        adView = null;
    }
}
