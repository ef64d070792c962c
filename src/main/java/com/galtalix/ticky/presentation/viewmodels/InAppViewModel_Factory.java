/*
 * Builds InAppViewModel instances from a Context provider: get() asks the provider for a Context
 * each time and passes it to newInstance, and create() only wraps the provider without building
 * anything.
 */
package com.galtalix.ticky.presentation.viewmodels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppViewModel_Factory implements Factory<InAppViewModel> {
  private final Provider<Context> contextProvider;

  public InAppViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static InAppViewModel_Factory create(Provider<Context> contextProvider) {
    return new InAppViewModel_Factory(contextProvider);
  }

  public static InAppViewModel newInstance(Context context) {
    return new InAppViewModel(context);
  }
}
