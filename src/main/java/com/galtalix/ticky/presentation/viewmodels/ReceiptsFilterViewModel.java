/*
 * Backs the receipts filter screen. The constructor seeds the date, category and text fields from
 * an existing ReceiptsFilters, and initialize fills the category choice list. The picker and clear
 * methods edit the fields, and apply packs their current values into a new ReceiptsFilters handed
 * to the navigator.
 */
package com.galtalix.ticky.presentation.viewmodels;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galtalix.ticky.di.components.CategoryComponent;
import com.galtalix.ticky.di.components.ReceiptsFilterActivityComponent;
import com.galtalix.ticky.di.modules.CategoryModule;
import com.galtalix.ticky.domain.interactor.DefaultObserver;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.pojo.ReceiptsFilters;
import com.galtalix.ticky.presentation.Navigator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Named;

public class ReceiptsFilterViewModel extends ViewModel {

    @Bindable
    public ObservableField<Calendar> startDate = new ObservableField<>();

    @Bindable
    public ObservableField<Calendar> endDate = new ObservableField<>();

    @Bindable
    public ObservableField<Category> category = new ObservableField<>();

    @Bindable
    public ObservableField<String> text = new ObservableField<>();

    @Bindable
    public ObservableList<CategoryViewModel> categories = new ObservableArrayList<>();

    private UseCase<Observable<Category>> getCategories;
    private ReceiptsFilterActivityComponent component;
    private Navigator navigator;

    @Inject
    ReceiptsFilterViewModel(
            @Named("getCategories") UseCase<Observable<Category>> getCategories,
            ReceiptsFilterActivityComponent component,
            Navigator navigator,
            ReceiptsFilters filters) {
        this.getCategories = getCategories;
        this.component = component;
        this.navigator = navigator;

        // A null filters object leaves every field empty, and apply later reports those as nulls.
        if (filters != null) {
            startDate.set(filters.startDate);
            endDate.set(filters.endDate);
            category.set(filters.category);
            text.set(filters.text);
        }
    }

    /**
     * The list is not cleared first, so a second call appends another null entry and a second copy
     * of each category.
     */
    @Override
    public void initialize() {

        // A null entry stands for the "no category filter" option shown first
        categories.add(null);

        // Each emitted Category is wrapped in a CategoryModule, turned into a subcomponent of the
        // activity component and asked for its CategoryViewModel. Loading runs on the io
        // scheduler, while results are delivered on the main thread, where CategoriesObserver
        // appends them to the bound list.
        getCategories.execute()
                .subscribeOn(Schedulers.io())
                .map(CategoryModule::new)
                .map(component::categoryComponent)
                .map(CategoryComponent::categoryViewModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CategoriesObserver());

    }

    public void showStartDatePicker() {
        // Only emitted values are handled: the picked Calendar replaces startDate. The end date
        // picker below does the same for endDate.
        navigator.showDatePicker().subscribe(startDate::set);
    }

    public void showEndDatePicker() {
        navigator.showDatePicker().subscribe(endDate::set);
    }

    public void clearText() {
        // Sets null rather than an empty string, so apply passes a null text.
        text.set(null);
    }

    public void apply() {
        // Every field goes in as it is, including nulls for criteria the user never set.
        navigator.setReceiptsFilterResult(
                new ReceiptsFilters(
                        startDate.get(),
                        endDate.get(),
                        category.get(),
                        text.get()));
    }

    private class CategoriesObserver extends DefaultObserver<CategoryViewModel> {
        @Override
        public void onNext(CategoryViewModel categoryViewModel) {
            super.onNext(categoryViewModel);
            categories.add(categoryViewModel);
        }
    }

}
