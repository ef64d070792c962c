/*
 * Screen listing purchases. It injects its view model, binds it to the layout and only then calls
 * initialize, so the binding is attached before the model starts producing data. The reference is
 * dropped in onDestroy, after which getViewModel returns null.
 */
package com.galtalix.ticky.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.galtalix.ticky.R;
import com.galtalix.ticky.databinding.ActivityPurchasesBinding;
import com.galtalix.ticky.di.modules.PurchasesActivityModule;
import com.galtalix.ticky.presentation.viewmodels.PurchasesViewModel;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;

import javax.inject.Inject;

public class PurchasesActivity extends BaseActivity {

    @Inject PurchasesViewModel viewModel;

    public static Intent getIntent(Context context) {
        return new Intent(context, PurchasesActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setVm so the binding receives the injected model rather than
        // null.
        getActivityComponent().purchaseActivityComponent(new PurchasesActivityModule()).inject(this);
        ActivityPurchasesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_purchases);
        binding.setVm(viewModel);
        viewModel.initialize();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy, so base-class teardown runs while the field is still
        // set.
        viewModel = null;
    }

    @Override protected ViewModel getViewModel() {
        return viewModel;
    }
}
