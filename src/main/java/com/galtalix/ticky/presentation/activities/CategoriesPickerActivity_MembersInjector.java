/*
 * Sets the one injectable field of a CategoriesPickerActivity, its view model, from a provider.
 * injectMembers asks the provider for a value on each call and writes it through the static
 * injectViewModel, which can also be called directly.
 */
package com.galtalix.ticky.presentation.activities;

import com.galtalix.ticky.presentation.viewmodels.CategoriesPickerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesPickerActivity_MembersInjector
    implements MembersInjector<CategoriesPickerActivity> {
  private final Provider<CategoriesPickerViewModel> viewModelProvider;

  public CategoriesPickerActivity_MembersInjector(
      Provider<CategoriesPickerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Only stores the provider; no view model is fetched until injection.
   */
  public static MembersInjector<CategoriesPickerActivity> create(
      Provider<CategoriesPickerViewModel> viewModelProvider) {
    return new CategoriesPickerActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CategoriesPickerActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      CategoriesPickerActivity instance, CategoriesPickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
