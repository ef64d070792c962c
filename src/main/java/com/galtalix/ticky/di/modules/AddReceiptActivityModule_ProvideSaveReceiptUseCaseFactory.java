/*
 * Provides the UseCase<Completable> that AddReceiptActivityModule binds under
 * @Named("saveReceipt"), built from a SaveReceiptUseCase. The factory keeps the module and a
 * provider of the concrete use case. get() resolves the use case, and the static
 * provideSaveReceiptUseCase calls the module and checks the result for null before handing it out.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.SaveReceiptUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Completable;

import javax.inject.Provider;

public final class AddReceiptActivityModule_ProvideSaveReceiptUseCaseFactory implements Factory<UseCase<Completable>> {
  private final AddReceiptActivityModule module;

  private final Provider<SaveReceiptUseCase> useCaseProvider;

  public AddReceiptActivityModule_ProvideSaveReceiptUseCaseFactory(
      AddReceiptActivityModule module,
      Provider<SaveReceiptUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Completable> get() {
    // The use case is resolved before the module is called, so a failure while building
    // SaveReceiptUseCase surfaces first.
    return provideSaveReceiptUseCase(module, useCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AddReceiptActivityModule_ProvideSaveReceiptUseCaseFactory create(
      AddReceiptActivityModule module,
      Provider<SaveReceiptUseCase> useCaseProvider) {
    return new AddReceiptActivityModule_ProvideSaveReceiptUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<Completable> provideSaveReceiptUseCase(
      AddReceiptActivityModule instance, SaveReceiptUseCase useCase) {
    // A null from the module throws a NullPointerException with the message below; a non-null
    // value is returned unchanged.
    return Preconditions.checkNotNull(
        instance.provideSaveReceiptUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
