/*
 * Supplies the categories use case as UseCase<Observable<Category>>: get resolves the concrete
 * GetCategoriesUseCase from its provider and passes it through the module, which returns it
 * unchanged.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.GetCategoriesUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ActivityModule_ProvideGetCategoriesUseCaseFactory implements Factory<UseCase<Observable<Category>>> {
  private final ActivityModule module;

  private final Provider<GetCategoriesUseCase> useCaseProvider;

  public ActivityModule_ProvideGetCategoriesUseCaseFactory(ActivityModule module,
      Provider<GetCategoriesUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Observable<Category>> get() {
    // The provider is resolved on every call, so whether callers share one use case depends on
    // that provider, not on this factory.
    return provideGetCategoriesUseCase(module, useCaseProvider.get());
  }

  public static ActivityModule_ProvideGetCategoriesUseCaseFactory create(ActivityModule module,
      Provider<GetCategoriesUseCase> useCaseProvider) {
    return new ActivityModule_ProvideGetCategoriesUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<Observable<Category>> provideGetCategoriesUseCase(ActivityModule instance,
      GetCategoriesUseCase useCase) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method ever returns null.
    return Preconditions.checkNotNull(instance.provideGetCategoriesUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
