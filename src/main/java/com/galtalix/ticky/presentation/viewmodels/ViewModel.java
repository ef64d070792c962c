package com.galtalix.ticky.presentation.viewmodels;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

/**
 * Base of the screen view models. BaseActivity and BaseFragment forward the lifecycle here; every
 * method does nothing unless a subclass overrides it.
 */
public class ViewModel extends BaseObservable {

    /**
     * Called by the screen itself once its binding is set up, never by the base classes.
     */
    public void initialize() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }

    public void saveState(Bundle outState) {
    }

    /**
     * savedInstanceState is null on a first creation.
     */
    public void restoreState(@Nullable Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
