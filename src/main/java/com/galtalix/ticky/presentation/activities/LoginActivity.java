/*
 * Login screen that injects a LoginViewModel and a Navigator, binds the view model and a
 * background drawable to the layout, then initializes the model. When another activity returns to
 * it, the Navigator reads a pager position from the result intent. That position decides which
 * transition names three views carry. The return shared-element transition pairs views by name, so
 * only at a position other than 0 do these views carry the background, icon and text names it can
 * match.
 */
package com.galtalix.ticky.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.galtalix.ticky.R;
import com.galtalix.ticky.databinding.ActivityLoginBinding;
import com.galtalix.ticky.di.modules.LoginActivityModule;
import com.galtalix.ticky.presentation.Navigator;
import com.galtalix.ticky.presentation.viewmodels.LoginViewModel;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity {

    @Inject
    LoginViewModel viewModel;
    @Inject
    Navigator navigator;

    private ActivityLoginBinding binding;

    public static Intent getIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setVm below, which reads the injected viewModel field.
        getActivityComponent().loginActivityComponent(new LoginActivityModule()).inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setVm(viewModel);
        binding.setBg(R.drawable.bg_login);

        viewModel.initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both references are cleared after the base teardown, so no code here may use them once
        // the activity is destroyed.
        viewModel = null;
        binding = null;
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onActivityReenter(int requestCode, Intent data) {
        super.onActivityReenter(requestCode, data);
        // data is the result intent from the activity being returned from; the Navigator extracts
        // the pager position from it.
        int position = navigator.getLoginPagerPosition(data);
        if (position == 0) {
            ViewCompat.setTransitionName(binding.google, "unused1");
            ViewCompat.setTransitionName(binding.logoG, "unused2");
            ViewCompat.setTransitionName(binding.textG, "unused3");
        } else {
            ViewCompat.setTransitionName(binding.google, "background");
            ViewCompat.setTransitionName(binding.logoG, "icon");
            ViewCompat.setTransitionName(binding.textG, "text");
        }
    }
}
