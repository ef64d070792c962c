/*
 * Writes the three injectable fields of a MainActivity, the main view model, the in-app view model
 * and the ad helper, each from its own provider. injectMembers fetches them in that order with one
 * get() per provider per call. It assigns them through static methods that can also set a single
 * field alone. create builds an injector that only holds the providers until injection runs.
 */
package com.galtalix.ticky.presentation.activities;

import com.galtalix.ticky.presentation.AdHelper;
import com.galtalix.ticky.presentation.viewmodels.InAppViewModel;
import com.galtalix.ticky.presentation.viewmodels.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<InAppViewModel> inAppViewModelProvider;

  private final Provider<AdHelper> adHelperProvider;

  public MainActivity_MembersInjector(
      Provider<MainViewModel> viewModelProvider,
      Provider<InAppViewModel> inAppViewModelProvider,
      Provider<AdHelper> adHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.inAppViewModelProvider = inAppViewModelProvider;
    this.adHelperProvider = adHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainViewModel> viewModelProvider,
      Provider<InAppViewModel> inAppViewModelProvider,
      Provider<AdHelper> adHelperProvider) {
    return new MainActivity_MembersInjector(viewModelProvider, inAppViewModelProvider, adHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The main view model is set first, but no field written here reads another, so the order does
    // not matter for correctness.
    injectViewModel(instance, viewModelProvider.get());
    injectInAppViewModel(instance, inAppViewModelProvider.get());
    injectAdHelper(instance, adHelperProvider.get());
  }

  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Its adsPurchased field gets a callback in onCreate right after injection, so this must be
   * non-null by then.
   */
  public static void injectInAppViewModel(MainActivity instance, InAppViewModel inAppViewModel) {
    instance.inAppViewModel = inAppViewModel;
  }

  /**
   * Read by showAdsCallback and onDestroy, so it must be set before either of them runs.
   */
  public static void injectAdHelper(MainActivity instance, AdHelper adHelper) {
    instance.adHelper = adHelper;
  }
}
