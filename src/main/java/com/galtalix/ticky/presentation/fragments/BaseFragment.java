/*
 * Forwards the fragment's lifecycle, saved-state and activity-result callbacks to the ViewModel
 * that the subclass returns from getViewModel, and skips each call when that method returns null.
 * The framework sets the order: resume and pause come in pairs while the fragment is visible,
 * destroy comes last, and state is written on save and read back once the view is restored.
 */
package com.galtalix.ticky.presentation.fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtalix.ticky.presentation.viewmodels.ViewModel;

/**
 * This is the base Fragment class, which forwards the lifecycle callbacks to the ViewModel,
 * if there is one.
 * <p>
 * If you need to inject anything, please provide your own Fragment class, which extends this
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onPause() {
        super.onPause();

        // getViewModel is called on every callback instead of being cached, so a subclass may hand
        // back a different ViewModel, or null, at any time.
        final ViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        final ViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        final ViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.destroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        final ViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // The ViewModel writes into outState before the superclass saves the fragment's own
            // state into the same bundle.
            viewModel.saveState(outState);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        final ViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // savedInstanceState is null on a fresh start and is passed through unchanged, so
            // restoreState must accept null.
            viewModel.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        final ViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected abstract ViewModel getViewModel();
}
