/*
 * Assigns PurchasesActivity's single injected field. injectMembers takes a value from the provider
 * on each call and writes it through the static injectViewModel. That setter assigns the
 * package-visible field directly and can also be called on its own.
 */
package com.galtalix.ticky.presentation.activities;

import com.galtalix.ticky.presentation.viewmodels.PurchasesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasesActivity_MembersInjector implements MembersInjector<PurchasesActivity> {
  private final Provider<PurchasesViewModel> viewModelProvider;

  public PurchasesActivity_MembersInjector(Provider<PurchasesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PurchasesActivity> create(
      Provider<PurchasesViewModel> viewModelProvider) {
    return new PurchasesActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PurchasesActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PurchasesActivity instance, PurchasesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
