/*
 * Lists the categories to pick from. initialize streams every category from a use case, wraps each
 * one in its own CategoryViewModel through a per-category component, and appends it to the bound
 * items list on the main thread. destroy ends that subscription.
 */
package com.galtalix.ticky.presentation.viewmodels;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galtalix.ticky.di.components.CategoriesPickerActivityComponent;
import com.galtalix.ticky.di.components.CategoryComponent;
import com.galtalix.ticky.di.modules.CategoryModule;
import com.galtalix.ticky.domain.interactor.DefaultObserver;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Category;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

public class CategoriesPickerViewModel extends ViewModel {
    @Bindable
    public ObservableList<CategoryViewModel> items = new ObservableArrayList<>();

    private CategoriesPickerActivityComponent component;

    private UseCase<Observable<Category>> getCategories;

    /**
     * Assigned in initialize, and destroy relies on it, so initialize must run first.
     */
    private CategoriesObserver categoriesObserver;

    @Inject
    CategoriesPickerViewModel(final @Named("getCategories") UseCase<Observable<Category>> getCategories,
                              final CategoriesPickerActivityComponent component) {
        this.getCategories = getCategories;
        this.component = component;
    }

    @Override
    public void initialize() {
        // Loading runs on the io scheduler. Each Category becomes a CategoryModule, then a
        // CategoryComponent from the activity component, then the view model that component
        // provides. The stream switches to the main thread before items is changed.
        getCategories.execute()
                .subscribeOn(Schedulers.io())
                .map(CategoryModule::new)
                .map(component::categoryComponent)
                .map(CategoryComponent::categoryViewModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoriesObserver = new CategoriesObserver());
    }

    /**
     * Categories still on their way are dropped with the closed screen.
     */
    @Override
    public void destroy() {
        categoriesObserver.unsubscribe();
    }

    private class CategoriesObserver extends DefaultObserver<CategoryViewModel> {
        @Override
        public void onNext(CategoryViewModel categoryViewModel) {
            super.onNext(categoryViewModel);
            items.add(categoryViewModel);
        }
    }
}
