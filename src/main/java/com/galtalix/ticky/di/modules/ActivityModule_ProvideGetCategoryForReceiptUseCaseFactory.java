/*
 * Supplies the receipt-category lookup as UseCase<Single<Category>>, handing the concrete
 * GetCategoryForReceiptUseCase through the module's pass-through method.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.GetCategoryForReceiptUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class ActivityModule_ProvideGetCategoryForReceiptUseCaseFactory implements Factory<UseCase<Single<Category>>> {
  private final ActivityModule module;

  private final Provider<GetCategoryForReceiptUseCase> useCaseProvider;

  public ActivityModule_ProvideGetCategoryForReceiptUseCaseFactory(ActivityModule module,
      Provider<GetCategoryForReceiptUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Single<Category>> get() {
    // Each get resolves the provider once and forwards that result; the module adds only the
    // interface type, so the returned object is the provider's own instance.
    return provideGetCategoryForReceiptUseCase(module, useCaseProvider.get());
  }

  public static ActivityModule_ProvideGetCategoryForReceiptUseCaseFactory create(
      ActivityModule module, Provider<GetCategoryForReceiptUseCase> useCaseProvider) {
    return new ActivityModule_ProvideGetCategoryForReceiptUseCaseFactory(module, useCaseProvider);
  }

  /**
   * Static, so the same provision can run without a factory instance; it still enforces the
   * non-null rule by throwing if the module returns null.
   */
  public static UseCase<Single<Category>> provideGetCategoryForReceiptUseCase(ActivityModule instance,
      GetCategoryForReceiptUseCase useCase) {
    return Preconditions.checkNotNull(instance.provideGetCategoryForReceiptUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
