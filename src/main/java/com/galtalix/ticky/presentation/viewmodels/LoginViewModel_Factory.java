/*
 * Builds LoginViewModel instances from four providers, one per constructor argument. get() pulls a
 * value from each provider in constructor order and passes them to newInstance. create() only
 * stores the providers, and newInstance takes ready dependencies directly.
 */
package com.galtalix.ticky.presentation.viewmodels;

import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.presentation.Navigator;

import dagger.internal.Factory;

import io.reactivex.Completable;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<UseCase<Completable>> saveLoginUCProvider;

  private final Provider<UseCase<Completable>> logoutUCProvider;

  private final Provider<NetworkErrorViewModel> errorViewModelProvider;

  public LoginViewModel_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<UseCase<Completable>> saveLoginUCProvider,
      Provider<UseCase<Completable>> logoutUCProvider,
      Provider<NetworkErrorViewModel> errorViewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.saveLoginUCProvider = saveLoginUCProvider;
    this.logoutUCProvider = logoutUCProvider;
    this.errorViewModelProvider = errorViewModelProvider;
  }

  /**
   * Calls each provider once per get(); whether a view model receives a new or shared dependency
   * depends on what the provider returns.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(
        navigatorProvider.get(),
        saveLoginUCProvider.get(),
        logoutUCProvider.get(),
        errorViewModelProvider.get());
  }

  /**
   * Builds no view model; the providers are used only when get() is called.
   */
  public static LoginViewModel_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<UseCase<Completable>> saveLoginUCProvider,
      Provider<UseCase<Completable>> logoutUCProvider,
      Provider<NetworkErrorViewModel> errorViewModelProvider) {
    return new LoginViewModel_Factory(
        navigatorProvider, saveLoginUCProvider, logoutUCProvider, errorViewModelProvider);
  }

  /**
   * Used by get() and callable on its own when the dependencies are already at hand.
   */
  public static LoginViewModel newInstance(
      Navigator navigator,
      UseCase<Completable> saveLoginUC,
      UseCase<Completable> logoutUC,
      NetworkErrorViewModel errorViewModel) {
    return new LoginViewModel(navigator, saveLoginUC, logoutUC, errorViewModel);
  }
}
