/*
 * Fills PagerLoginActivity's injected fields from two providers. injectMembers asks each provider
 * for a value every time it runs and assigns it through the static setters, navigator first and
 * viewModel second. The setters write the package-visible fields directly, so this class must
 * share the activity's package.
 */
package com.galtalix.ticky.presentation.activities;

import com.galtalix.ticky.presentation.Navigator;
import com.galtalix.ticky.presentation.viewmodels.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagerLoginActivity_MembersInjector implements MembersInjector<PagerLoginActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call obtains fresh instances if
   * the provider supplies them.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  public PagerLoginActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<LoginViewModel> viewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Same as calling the constructor; both providers are kept as given.
   */
  public static MembersInjector<PagerLoginActivity> create(Provider<Navigator> navigatorProvider,
      Provider<LoginViewModel> viewModelProvider) {
    return new PagerLoginActivity_MembersInjector(navigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PagerLoginActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectNavigator(PagerLoginActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModel(PagerLoginActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
