/*
 * Dagger factory for ReceiptsRepositoryImpl. create stores three providers, and each get pulls a
 * Context, a FirebaseWrapper and a ReceiptsTable from them and passes them to newInstance, which
 * calls the package-private constructor. The factory holds no instance itself, so whether the
 * Context or ReceiptsTable is shared depends only on how their providers are scoped.
 */
package com.galtalix.ticky.data.repository;

import android.content.Context;

import com.galtalix.ticky.data.db.ReceiptsTable;
import com.galtalix.ticky.data.network.FirebaseWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ReceiptsRepositoryImpl. The FirebaseWrapper provider is unscoped, so it
 * also builds a new wrapper.
 */
public final class ReceiptsRepositoryImpl_Factory implements Factory<ReceiptsRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseWrapper> firebaseWrapperProvider;

  private final Provider<ReceiptsTable> receiptsTableProvider;

  public ReceiptsRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<FirebaseWrapper> firebaseWrapperProvider,
      Provider<ReceiptsTable> receiptsTableProvider) {
    this.contextProvider = contextProvider;
    this.firebaseWrapperProvider = firebaseWrapperProvider;
    this.receiptsTableProvider = receiptsTableProvider;
  }

  @Override
  public ReceiptsRepositoryImpl get() {
    // The providers are asked in constructor parameter order, and each may build a new object or
    // return a shared one on every call.
    return newInstance(contextProvider.get(), firebaseWrapperProvider.get(), receiptsTableProvider.get());
  }

  public static ReceiptsRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseWrapper> firebaseWrapperProvider,
      Provider<ReceiptsTable> receiptsTableProvider) {
    return new ReceiptsRepositoryImpl_Factory(contextProvider, firebaseWrapperProvider, receiptsTableProvider);
  }

  /**
   * Takes the dependencies directly, bypassing the providers.
   */
  public static ReceiptsRepositoryImpl newInstance(Context context,
      FirebaseWrapper firebaseWrapper, ReceiptsTable receiptsTable) {
    // Same-package access lets this reach the package-private constructor.
    return new ReceiptsRepositoryImpl(context, firebaseWrapper, receiptsTable);
  }
}
