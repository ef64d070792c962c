/*
 * Fills the injectable fields of an AddReceiptActivity from three providers: the view model, a use
 * case yielding a Single<Boolean>, and a use case yielding a Completable. injectMembers calls each
 * provider once per call and writes the result through the static inject methods, which can also
 * set a single field on their own. The fields are assigned directly, so they must not be private
 * in AddReceiptActivity.
 */
package com.galtalix.ticky.presentation.activities;

import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.presentation.viewmodels.AddReceiptViewModel;

import dagger.MembersInjector;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Named;
import javax.inject.Provider;

public final class AddReceiptActivity_MembersInjector
    implements MembersInjector<AddReceiptActivity> {
  private final Provider<AddReceiptViewModel> viewModelProvider;

  private final Provider<UseCase<Single<Boolean>>> tourSeenUCProvider;

  private final Provider<UseCase<Completable>> setTourSeenUCProvider;

  public AddReceiptActivity_MembersInjector(Provider<AddReceiptViewModel> viewModelProvider,
      Provider<UseCase<Single<Boolean>>> tourSeenUCProvider,
      Provider<UseCase<Completable>> setTourSeenUCProvider) {
    this.viewModelProvider = viewModelProvider;
    this.tourSeenUCProvider = tourSeenUCProvider;
    this.setTourSeenUCProvider = setTourSeenUCProvider;
  }

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<AddReceiptActivity> create(
      Provider<AddReceiptViewModel> viewModelProvider,
      Provider<UseCase<Single<Boolean>>> tourSeenUCProvider,
      Provider<UseCase<Completable>> setTourSeenUCProvider) {
    return new AddReceiptActivity_MembersInjector(viewModelProvider, tourSeenUCProvider, setTourSeenUCProvider);
  }

  @Override
  public void injectMembers(AddReceiptActivity instance) {
    // The injector keeps no value between calls, so whether two activities share an instance
    // depends only on how each provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectTourSeenUC(instance, tourSeenUCProvider.get());
    injectSetTourSeenUC(instance, setTourSeenUCProvider.get());
  }

  public static void injectViewModel(
      AddReceiptActivity instance, AddReceiptViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The qualifier picks the use case bound under this name, keeping it apart from other bindings
   * of the same generic type.
   */
  @Named("tourSeen")
  public static void injectTourSeenUC(
      AddReceiptActivity instance, UseCase<Single<Boolean>> tourSeenUC) {
    instance.tourSeenUC = tourSeenUC;
  }

  /**
   * Same qualifier rule as above, so the Completable use case set here is the one bound as
   * setTourSeen.
   */
  @Named("setTourSeen")
  public static void injectSetTourSeenUC(
      AddReceiptActivity instance, UseCase<Completable> setTourSeenUC) {
    instance.setTourSeenUC = setTourSeenUC;
  }
}
