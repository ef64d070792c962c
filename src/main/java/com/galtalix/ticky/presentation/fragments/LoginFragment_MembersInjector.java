/*
 * Puts a Navigator from the supplied provider into a LoginFragment's navigator field.
 * injectMembers asks the provider once per call, and the static injectNavigator does the
 * assignment, so it can also be called directly with a Navigator that is already in hand.
 */
package com.galtalix.ticky.presentation.fragments;

import com.galtalix.ticky.presentation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess") public final class LoginFragment_MembersInjector
    implements MembersInjector<LoginFragment> {
  private final Provider<Navigator> navigatorProvider;

  public LoginFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<Navigator> navigatorProvider) {
    return new LoginFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(LoginFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
