package com.galtalix.ticky.presentation.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galtalix.ticky.AndroidApplication;
import com.galtalix.ticky.di.components.ActivityComponent;
import com.galtalix.ticky.di.modules.ActivityModule;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;

/**
 * This is the base Activity class, which builds the activity component and forwards the lifecycle
 * callbacks to the ViewModel, if there is one.
 * <p>
 * The ViewModel's initialize() is not called here; each activity calls it after its binding is set.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ActivityComponent activityComponent;

    /**
     * Built on the first call and kept, so every caller in this activity shares one component and
     * its Navigator. It works before setContentView.
     */
    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            activityComponent = ((AndroidApplication) getApplication()).getApplicationComponent()
                    .activityComponent(new ActivityModule(this));
        }
        return activityComponent;
    }

    /**
     * The ViewModel is paused after the activity's own pause work has run.
     */
    @Override
    protected void onPause() {
        super.onPause();

        final ViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        final ViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // The ViewModel is destroyed only after the activity has finished its own teardown.
        super.onDestroy();

        final ViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.destroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The ViewModel writes its state into outState before the framework's own save runs.
        final ViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.saveState(outState);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Runs after onCreate on every creation, so savedInstanceState is null on a first one and
        // restoreState must accept null.
        super.onPostCreate(savedInstanceState);

        final ViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        final ViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returning null is allowed; every forwarding method above skips the ViewModel when there is
     * none.
     */
    protected abstract ViewModel getViewModel();
}
