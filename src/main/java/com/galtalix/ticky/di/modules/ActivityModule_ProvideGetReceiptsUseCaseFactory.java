/*
 * Supplies the receipts use case as UseCase<Observable<List<Receipt>>>, whose stream emits whole
 * lists; get resolves GetReceiptsUseCase and routes it through the module's pass-through method.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.GetReceiptsUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Receipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class ActivityModule_ProvideGetReceiptsUseCaseFactory implements Factory<UseCase<Observable<List<Receipt>>>> {
  private final ActivityModule module;

  private final Provider<GetReceiptsUseCase> useCaseProvider;

  public ActivityModule_ProvideGetReceiptsUseCaseFactory(ActivityModule module,
      Provider<GetReceiptsUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Observable<List<Receipt>>> get() {
    // Every call repeats the provider lookup and the module call; this class keeps no instance
    // between calls.
    return provideGetReceiptsUseCase(module, useCaseProvider.get());
  }

  public static ActivityModule_ProvideGetReceiptsUseCaseFactory create(ActivityModule module,
      Provider<GetReceiptsUseCase> useCaseProvider) {
    return new ActivityModule_ProvideGetReceiptsUseCaseFactory(module, useCaseProvider);
  }

  /**
   * The check runs after the module call, and the module returns its argument unchanged, so a null
   * from the provider ends in the same NullPointerException as a null from the module.
   */
  public static UseCase<Observable<List<Receipt>>> provideGetReceiptsUseCase(ActivityModule instance,
      GetReceiptsUseCase useCase) {
    return Preconditions.checkNotNull(instance.provideGetReceiptsUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
