/*
 * Supplies the UseCase<Completable> that AddReceiptActivityModule binds under
 * @Named("deleteReceipt"), built from a DeleteReceiptUseCase. get() resolves the concrete use case
 * from its provider and passes it with the stored module to the static
 * provideDeleteReceiptUseCase. That helper calls the module and refuses a null result, so
 * consumers never receive null from this path.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.DeleteReceiptUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Completable;

import javax.inject.Provider;

public final class AddReceiptActivityModule_ProvideDeleteReceiptUseCaseFactory implements Factory<UseCase<Completable>> {
  private final AddReceiptActivityModule module;

  private final Provider<DeleteReceiptUseCase> useCaseProvider;

  public AddReceiptActivityModule_ProvideDeleteReceiptUseCaseFactory(
      AddReceiptActivityModule module,
      Provider<DeleteReceiptUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Completable> get() {
    // Each call asks the provider again, so whether consumers share one DeleteReceiptUseCase is
    // set by the provider's scope.
    return provideDeleteReceiptUseCase(module, useCaseProvider.get());
  }

  /**
   * Builds the same factory as the constructor, from the module and a use-case provider.
   */
  public static AddReceiptActivityModule_ProvideDeleteReceiptUseCaseFactory create(
      AddReceiptActivityModule module,
      Provider<DeleteReceiptUseCase> useCaseProvider) {
    return new AddReceiptActivityModule_ProvideDeleteReceiptUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<Completable> provideDeleteReceiptUseCase(
      AddReceiptActivityModule instance, DeleteReceiptUseCase useCase) {
    // Turns a null return from the module into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideDeleteReceiptUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
