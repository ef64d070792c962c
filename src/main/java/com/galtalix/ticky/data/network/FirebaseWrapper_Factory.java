/*
 * Dagger factory for FirebaseWrapper. get takes a Context from the provider and constructs a new
 * wrapper on every call, create wraps the provider, and newInstance builds one from a given
 * Context.
 */
package com.galtalix.ticky.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseWrapper_Factory implements Factory<FirebaseWrapper> {
  private final Provider<Context> contextProvider;

  public FirebaseWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseWrapper get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseWrapper_Factory create(Provider<Context> contextProvider) {
    return new FirebaseWrapper_Factory(contextProvider);
  }

  public static FirebaseWrapper newInstance(Context context) {
    return new FirebaseWrapper(context);
  }
}
