/*
 * Dagger members injector that writes one WelcomeBackViewModel from its provider into the
 * activity's viewModel field. It fills that single field, which must be set before the activity
 * binds or initializes the view model.
 */
package com.galtalix.ticky.presentation.activities;

import com.galtalix.ticky.presentation.viewmodels.WelcomeBackViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeBackActivity_MembersInjector implements MembersInjector<WelcomeBackActivity> {
  private final Provider<WelcomeBackViewModel> viewModelProvider;

  public WelcomeBackActivity_MembersInjector(
      Provider<WelcomeBackViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WelcomeBackActivity> create(
      Provider<WelcomeBackViewModel> viewModelProvider) {
    return new WelcomeBackActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WelcomeBackActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      WelcomeBackActivity instance, WelcomeBackViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
