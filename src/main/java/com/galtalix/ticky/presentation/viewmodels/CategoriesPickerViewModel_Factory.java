/*
 * Builds a CategoriesPickerViewModel from the categories use case and the picker activity
 * component. It reads both providers anew on each get, so every call returns a new view model.
 */
package com.galtalix.ticky.presentation.viewmodels;

import com.galtalix.ticky.di.components.CategoriesPickerActivityComponent;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Category;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class CategoriesPickerViewModel_Factory implements Factory<CategoriesPickerViewModel> {
  private final Provider<UseCase<Observable<Category>>> getCategoriesProvider;

  private final Provider<CategoriesPickerActivityComponent> componentProvider;

  public CategoriesPickerViewModel_Factory(
      Provider<UseCase<Observable<Category>>> getCategoriesProvider,
      Provider<CategoriesPickerActivityComponent> componentProvider) {
    this.getCategoriesProvider = getCategoriesProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public CategoriesPickerViewModel get() {
    // The use case comes first and the component second, matching the constructor.
    return newInstance(getCategoriesProvider.get(), componentProvider.get());
  }

  public static CategoriesPickerViewModel_Factory create(
      Provider<UseCase<Observable<Category>>> getCategoriesProvider,
      Provider<CategoriesPickerActivityComponent> componentProvider) {
    // Only stores the providers; neither is read until get is called.
    return new CategoriesPickerViewModel_Factory(getCategoriesProvider, componentProvider);
  }

  /** Proxies {@link CategoriesPickerViewModel#CategoriesPickerViewModel} */
  public static CategoriesPickerViewModel newInstance(
      UseCase<Observable<Category>> getCategories, CategoriesPickerActivityComponent component) {
    // Builds the view model directly from plain values, skipping the providers.
    return new CategoriesPickerViewModel(getCategories, component);
  }
}
