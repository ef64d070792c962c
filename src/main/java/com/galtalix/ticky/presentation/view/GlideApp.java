package com.galtalix.ticky.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point of the generated API for MyAppGlideModule. Glide builds its request managers through
 * the generated module's factory, so each one is a GlideRequests and the casts hold.
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * Requests tied to the application's lifetime.
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    /**
     * Requests paused and cleared with the activity.
     */
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * Requests tied to the fragment or activity that holds the view.
     */
    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
