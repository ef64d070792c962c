/*
 * Writes the two injectable fields of a LoginActivity, the view model and the Navigator, each from
 * its own provider. injectMembers gets the view model first and the navigator second, one get()
 * each per call. It writes them through static methods that can also set a single field alone.
 * create only stores the two providers.
 */
package com.galtalix.ticky.presentation.activities;

import com.galtalix.ticky.presentation.Navigator;
import com.galtalix.ticky.presentation.viewmodels.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<Navigator> navigatorProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginViewModel> viewModelProvider, Provider<Navigator> navigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginViewModel> viewModelProvider, Provider<Navigator> navigatorProvider) {
    return new LoginActivity_MembersInjector(viewModelProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly, so LoginActivity.viewModel must stay non-private for this write
   * from the same package.
   */
  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * onActivityReenter reads this navigator, so it must be set before the activity can be returned
   * to.
   */
  public static void injectNavigator(LoginActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
