/*
 * Dagger factory for DeleteReceiptUseCase: create wraps a repository provider, and get resolves it
 * and passes the result to newInstance, which calls the constructor.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.ReceiptsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteReceiptUseCase_Factory implements Factory<DeleteReceiptUseCase> {
  private final Provider<ReceiptsRepository> receiptsRepositoryProvider;

  public DeleteReceiptUseCase_Factory(Provider<ReceiptsRepository> receiptsRepositoryProvider) {
    this.receiptsRepositoryProvider = receiptsRepositoryProvider;
  }

  @Override
  public DeleteReceiptUseCase get() {
    // Each call builds a new use case with whatever the provider returns at that moment.
    return newInstance(receiptsRepositoryProvider.get());
  }

  public static DeleteReceiptUseCase_Factory create(
      Provider<ReceiptsRepository> receiptsRepositoryProvider) {
    return new DeleteReceiptUseCase_Factory(receiptsRepositoryProvider);
  }

  /**
   * Public route to the package-private constructor for code outside this package.
   */
  public static DeleteReceiptUseCase newInstance(ReceiptsRepository receiptsRepository) {
    return new DeleteReceiptUseCase(receiptsRepository);
  }
}
