/*
 * Edits receipt list filters. The ReceiptsFilters parcel from the launching intent is given to the
 * injection module, so the view model starts from those values. The layout and category cell
 * binding are set before the spinner listener is attached and initialize runs. Spinner selections
 * write the chosen category into the view model, and back leaves with a slide-up exit animation.
 */
package com.galtalix.ticky.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.galtalix.ticky.BR;
import com.galtalix.ticky.R;
import com.galtalix.ticky.databinding.ActivityReceiptsFilterBinding;
import com.galtalix.ticky.di.modules.ReceiptsFilterActivityModule;
import com.galtalix.ticky.pojo.ReceiptsFilters;
import com.galtalix.ticky.presentation.viewmodels.CategoryViewModel;
import com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ReceiptsFilterActivity extends BaseActivity {

    private static final String FILTERS = "filters";
    @Inject ReceiptsFilterViewModel viewModel;

    /**
     * filters travels as a Parcelable extra and is read back in onCreate with getParcelableExtra.
     */
    public static Intent getIntent(Context context, final ReceiptsFilters filters) {
        Intent i = new Intent(context, ReceiptsFilterActivity.class);
        i.putExtra(FILTERS, filters);
        return i;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is absent, getParcelableExtra returns null and the module is built with
        // null.
        getActivityComponent().receiptsFilterActivityComponent(new ReceiptsFilterActivityModule(getIntent().getParcelableExtra(FILTERS))).inject(this);
        ActivityReceiptsFilterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_receipts_filter);
        binding.setVm(viewModel);
        // Each category cell binds its item to the BR.category variable of
        // list_categories_simple_cell.
        binding.setItemBinding(ItemBinding.of(BR.category, R.layout.list_categories_simple_cell));
        // Forces the pending bindings to apply now instead of on the next frame.
        binding.executePendingBindings();
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The spinner position indexes viewModel.categories, so the spinner items must be
                // that list in the same order; a null entry clears the category.
                CategoryViewModel cat = viewModel.categories.get(position);
                viewModel.category.set(cat == null ? null : cat.getCategory());
            }

            @Override public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        viewModel.initialize();
    }

    @Override protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so it sets the closing animation: the screen below
        // stays and this one slides out upward.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_up);
    }
}
