/*
 * Builds MainViewModel instances for Dagger from one Provider per constructor argument. create
 * wraps the providers in a factory. get asks each provider for a value on every call and passes
 * the values in constructor order through newInstance, which also serves callers that already hold
 * the values. Nothing is cached here, so whether two instances share a dependency depends only on
 * the providers.
 */
package com.galtalix.ticky.presentation.viewmodels;

import com.galtalix.ticky.di.components.MainActivityComponent;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.pojo.User;
import com.galtalix.ticky.presentation.Navigator;
import com.galtalix.ticky.presentation.model.UIPreferencesModel;
import com.galtalix.ticky.presentation.viewservices.ViewService;

import dagger.internal.Factory;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds only providers; the thirteen fields follow the order of the MainViewModel constructor
 * parameters.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MainActivityComponent> componentProvider;

  private final Provider<InAppViewModel> inAppViewModelProvider;

  private final Provider<UIPreferencesModel> uiPreferencesModelProvider;

  /**
   * Boxed providers for the two named caps; the values are unboxed when newInstance is called, so
   * a null would throw NullPointerException.
   */
  private final Provider<Integer> maxReceiptsFreeUserProvider;

  private final Provider<Integer> maxReceiptsPaidUserProvider;

  /**
   * Both ViewService providers share a type and differ only by position: this one is the empty
   * screen and the next one is the tour.
   */
  private final Provider<ViewService> showEmptyScreenVSProvider;

  private final Provider<ViewService> showTourVSProvider;

  private final Provider<UseCase<Observable<List<Receipt>>>> getReceiptsUCProvider;

  private final Provider<UseCase<Maybe<User>>> loggedUserUCProvider;

  /**
   * Same type as tourSeenUCProvider, so swapping the two would still compile but would mix up the
   * tutorial and tour checks.
   */
  private final Provider<UseCase<Single<Boolean>>> tutorialSeenUCProvider;

  private final Provider<UseCase<Single<Boolean>>> tourSeenUCProvider;

  private final Provider<UseCase<Completable>> setTourSeenUCProvider;

  /**
   * Stores the providers without calling them; values are fetched only in get.
   */
  public MainViewModel_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<MainActivityComponent> componentProvider,
      Provider<InAppViewModel> inAppViewModelProvider,
      Provider<UIPreferencesModel> uiPreferencesModelProvider,
      Provider<Integer> maxReceiptsFreeUserProvider,
      Provider<Integer> maxReceiptsPaidUserProvider,
      Provider<ViewService> showEmptyScreenVSProvider,
      Provider<ViewService> showTourVSProvider,
      Provider<UseCase<Observable<List<Receipt>>>> getReceiptsUCProvider,
      Provider<UseCase<Maybe<User>>> loggedUserUCProvider,
      Provider<UseCase<Single<Boolean>>> tutorialSeenUCProvider,
      Provider<UseCase<Single<Boolean>>> tourSeenUCProvider,
      Provider<UseCase<Completable>> setTourSeenUCProvider) {
    this.navigatorProvider = navigatorProvider;
    this.componentProvider = componentProvider;
    this.inAppViewModelProvider = inAppViewModelProvider;
    this.uiPreferencesModelProvider = uiPreferencesModelProvider;
    this.maxReceiptsFreeUserProvider = maxReceiptsFreeUserProvider;
    this.maxReceiptsPaidUserProvider = maxReceiptsPaidUserProvider;
    this.showEmptyScreenVSProvider = showEmptyScreenVSProvider;
    this.showTourVSProvider = showTourVSProvider;
    this.getReceiptsUCProvider = getReceiptsUCProvider;
    this.loggedUserUCProvider = loggedUserUCProvider;
    this.tutorialSeenUCProvider = tutorialSeenUCProvider;
    this.tourSeenUCProvider = tourSeenUCProvider;
    this.setTourSeenUCProvider = setTourSeenUCProvider;
  }

  /**
   * Calls every provider on each get, so a provider that creates new objects gives each
   * MainViewModel its own; the argument order must match newInstance exactly.
   */
  @Override
  public MainViewModel get() {
    return newInstance(
        navigatorProvider.get(),
        componentProvider.get(),
        inAppViewModelProvider.get(),
        uiPreferencesModelProvider.get(),
        maxReceiptsFreeUserProvider.get(),
        maxReceiptsPaidUserProvider.get(),
        showEmptyScreenVSProvider.get(),
        showTourVSProvider.get(),
        getReceiptsUCProvider.get(),
        loggedUserUCProvider.get(),
        tutorialSeenUCProvider.get(),
        tourSeenUCProvider.get(),
        setTourSeenUCProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor.
   */
  public static MainViewModel_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<MainActivityComponent> componentProvider,
      Provider<InAppViewModel> inAppViewModelProvider,
      Provider<UIPreferencesModel> uiPreferencesModelProvider,
      Provider<Integer> maxReceiptsFreeUserProvider,
      Provider<Integer> maxReceiptsPaidUserProvider,
      Provider<ViewService> showEmptyScreenVSProvider,
      Provider<ViewService> showTourVSProvider,
      Provider<UseCase<Observable<List<Receipt>>>> getReceiptsUCProvider,
      Provider<UseCase<Maybe<User>>> loggedUserUCProvider,
      Provider<UseCase<Single<Boolean>>> tutorialSeenUCProvider,
      Provider<UseCase<Single<Boolean>>> tourSeenUCProvider,
      Provider<UseCase<Completable>> setTourSeenUCProvider) {
    return new MainViewModel_Factory(
        navigatorProvider,
        componentProvider,
        inAppViewModelProvider,
        uiPreferencesModelProvider,
        maxReceiptsFreeUserProvider,
        maxReceiptsPaidUserProvider,
        showEmptyScreenVSProvider,
        showTourVSProvider,
        getReceiptsUCProvider,
        loggedUserUCProvider,
        tutorialSeenUCProvider,
        tourSeenUCProvider,
        setTourSeenUCProvider);
  }

  /**
   * Builds directly from ready values, skipping the providers; it must live in this package
   * because the MainViewModel constructor is package-private.
   */
  public static MainViewModel newInstance(
      Navigator navigator,
      MainActivityComponent component,
      InAppViewModel inAppViewModel,
      UIPreferencesModel uiPreferencesModel,
      int maxReceiptsFreeUser,
      int maxReceiptsPaidUser,
      ViewService showEmptyScreenVS,
      ViewService showTourVS,
      UseCase<Observable<List<Receipt>>> getReceiptsUC,
      UseCase<Maybe<User>> loggedUserUC,
      UseCase<Single<Boolean>> tutorialSeenUC,
      UseCase<Single<Boolean>> tourSeenUC,
      UseCase<Completable> setTourSeenUC) {
    return new MainViewModel(
        navigator,
        component,
        inAppViewModel,
        uiPreferencesModel,
        maxReceiptsFreeUser,
        maxReceiptsPaidUser,
        showEmptyScreenVS,
        showTourVS,
        getReceiptsUC,
        loggedUserUC,
        tutorialSeenUC,
        tourSeenUC,
        setTourSeenUC);
  }
}
