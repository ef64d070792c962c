/*
 * Writes ReceiptsFilterActivity's one injected field. injectMembers asks the provider for a value
 * each time it runs and stores it via the static injectViewModel. That setter assigns the
 * package-visible field directly, so this class must live in the activity's package.
 */
package com.galtalix.ticky.presentation.activities;

import com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptsFilterActivity_MembersInjector implements MembersInjector<ReceiptsFilterActivity> {
  private final Provider<ReceiptsFilterViewModel> viewModelProvider;

  public ReceiptsFilterActivity_MembersInjector(
      Provider<ReceiptsFilterViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReceiptsFilterActivity> create(
      Provider<ReceiptsFilterViewModel> viewModelProvider) {
    return new ReceiptsFilterActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ReceiptsFilterActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ReceiptsFilterActivity instance,
      ReceiptsFilterViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
