/*
 * Shows a toolbar screen with an up arrow over a list of categories, bound through data binding to
 * an injected CategoriesPickerViewModel. onCreate injects the view model, sets the layout and
 * toolbar, and binds the model and the per-cell layout to the binding. initialize is called last,
 * once the binding already holds the model. getViewModel hands the same instance to the base
 * class.
 */
package com.galtalix.ticky.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.galtalix.ticky.BR;
import com.galtalix.ticky.R;
import com.galtalix.ticky.databinding.ActivityCategoriesPickerBinding;
import com.galtalix.ticky.di.modules.CategoriesPickerActivityModule;
import com.galtalix.ticky.presentation.viewmodels.CategoriesPickerViewModel;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CategoriesPickerActivity extends BaseActivity {

    @Inject
    CategoriesPickerViewModel viewModel;

    /**
     * Builds an explicit intent with no extras, so the picker is started with no input.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, CategoriesPickerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the binding lines, because setVm reads the viewModel field,
        // which stays null until inject runs.
        getActivityComponent().categoriesPickerActivityComponent(new CategoriesPickerActivityModule()).inject(this);

        ActivityCategoriesPickerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_categories_picker);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.setVm(viewModel);
        // Each list item is passed to the cell layout through its category variable.
        binding.setItemBinding(ItemBinding.of(BR.category, R.layout.list_categories_cell));
        // Applies the pending bindings now rather than on the next frame.
        binding.executePendingBindings();
        viewModel.initialize();
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }
}
