/*
 * Dagger factory for GetReceiptsUseCase: create keeps a receipts repository provider, and get
 * resolves it and passes it to newInstance.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.ReceiptsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReceiptsUseCase_Factory implements Factory<GetReceiptsUseCase> {
  private final Provider<ReceiptsRepository> receiptsRepositoryProvider;

  public GetReceiptsUseCase_Factory(Provider<ReceiptsRepository> receiptsRepositoryProvider) {
    this.receiptsRepositoryProvider = receiptsRepositoryProvider;
  }

  @Override
  public GetReceiptsUseCase get() {
    // Each call yields a new use case.
    return newInstance(receiptsRepositoryProvider.get());
  }

  public static GetReceiptsUseCase_Factory create(
      Provider<ReceiptsRepository> receiptsRepositoryProvider) {
    return new GetReceiptsUseCase_Factory(receiptsRepositoryProvider);
  }

  /**
   * Public path to the package-private constructor for callers outside this package.
   */
  public static GetReceiptsUseCase newInstance(ReceiptsRepository receiptsRepository) {
    return new GetReceiptsUseCase(receiptsRepository);
  }
}
