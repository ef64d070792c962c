/*
 * Builds SaveReceiptUseCase instances for Dagger: create wraps a repository provider, get pulls a
 * repository from that provider and passes it to newInstance, and newInstance calls the
 * constructor.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.ReceiptsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveReceiptUseCase_Factory implements Factory<SaveReceiptUseCase> {
  private final Provider<ReceiptsRepository> receiptsRepositoryProvider;

  public SaveReceiptUseCase_Factory(Provider<ReceiptsRepository> receiptsRepositoryProvider) {
    this.receiptsRepositoryProvider = receiptsRepositoryProvider;
  }

  @Override
  public SaveReceiptUseCase get() {
    // Asks the provider again on every call, so each get returns a new use case; whether the
    // repository itself is shared depends on the provider's scoping.
    return newInstance(receiptsRepositoryProvider.get());
  }

  public static SaveReceiptUseCase_Factory create(Provider<ReceiptsRepository> receiptsRepositoryProvider) {
    return new SaveReceiptUseCase_Factory(receiptsRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from a repository they already hold, with no provider
   * involved.
   */
  public static SaveReceiptUseCase newInstance(ReceiptsRepository receiptsRepository) {
    return new SaveReceiptUseCase(receiptsRepository);
  }
}
