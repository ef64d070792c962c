/*
 * Supplies NetworkErrorViewModel to Dagger: create wraps a navigator provider, and get asks that
 * provider for a value on each call and builds a new instance through newInstance.
 */
package com.galtalix.ticky.presentation.viewmodels;

import com.galtalix.ticky.presentation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkErrorViewModel_Factory implements Factory<NetworkErrorViewModel> {
  private final Provider<Navigator> navigatorProvider;

  public NetworkErrorViewModel_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NetworkErrorViewModel get() {
    return newInstance(navigatorProvider.get());
  }

  public static NetworkErrorViewModel_Factory create(Provider<Navigator> navigatorProvider) {
    return new NetworkErrorViewModel_Factory(navigatorProvider);
  }

  /**
   * Package-level access is enough here because the view model's constructor is package-private.
   */
  public static NetworkErrorViewModel newInstance(Navigator navigator) {
    return new NetworkErrorViewModel(navigator);
  }
}
