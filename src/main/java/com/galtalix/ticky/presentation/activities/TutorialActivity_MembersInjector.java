/*
 * Dagger members injector for TutorialActivity: injectMembers takes one instance from each
 * provider and writes it into the activity's package-private fields, the use case first and the
 * navigator second. The static inject methods let generated components assign a single field
 * directly.
 */
package com.galtalix.ticky.presentation.activities;

import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.presentation.Navigator;

import dagger.MembersInjector;

import io.reactivex.Completable;

import javax.inject.Named;
import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<UseCase<Completable>> seenTutorialUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  public TutorialActivity_MembersInjector(
      Provider<UseCase<Completable>> seenTutorialUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    this.seenTutorialUseCaseProvider = seenTutorialUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TutorialActivity> create(
      Provider<UseCase<Completable>> seenTutorialUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    return new TutorialActivity_MembersInjector(seenTutorialUseCaseProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    injectSeenTutorialUseCase(instance, seenTutorialUseCaseProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @Named("setTutorialSeen")
  public static void injectSeenTutorialUseCase(
      TutorialActivity instance, UseCase<Completable> seenTutorialUseCase) {
    instance.seenTutorialUseCase = seenTutorialUseCase;
  }

  public static void injectNavigator(TutorialActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
