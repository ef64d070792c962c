/*
 * Dagger factory that builds InitialCategories from a provided Resources instance. Each get call
 * asks the provider for Resources and constructs a new object; create wraps a provider, and
 * newInstance builds one directly from a Resources value.
 */
package com.galtalix.ticky.data.fixed;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialCategories_Factory implements Factory<InitialCategories> {
  private final Provider<Resources> resourcesProvider;

  public InitialCategories_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public InitialCategories get() {
    return newInstance(resourcesProvider.get());
  }

  public static InitialCategories_Factory create(Provider<Resources> resourcesProvider) {
    return new InitialCategories_Factory(resourcesProvider);
  }

  public static InitialCategories newInstance(Resources resources) {
    return new InitialCategories(resources);
  }
}
