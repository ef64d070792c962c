/*
 * Builds AddReceiptViewModel for dependency injection. It holds one Provider per constructor
 * parameter, and on each get it asks every provider for a value and passes the values to the
 * constructor through newInstance. Nothing is cached, so each get call returns a new view model
 * built from whatever the providers supply at that moment.
 */
package com.galtalix.ticky.presentation.viewmodels;

import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.pojo.PermissionResult;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.presentation.Navigator;
import com.galtalix.ticky.presentation.viewservices.ViewService;

import dagger.internal.Factory;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Provider;

public final class AddReceiptViewModel_Factory implements Factory<AddReceiptViewModel> {
  private final Provider<Receipt> receiptProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Passed only to the constructor, which uses it to load the category of an existing receipt; the
   * view model keeps no reference to it.
   */
  private final Provider<UseCase<Single<Category>>> categoryForReceiptProvider;

  /**
   * The save and delete providers share a type, so only argument order tells them apart. Swapping
   * them in a call still compiles but swaps the behaviour.
   */
  private final Provider<UseCase<Completable>> saveReceiptProvider;

  private final Provider<UseCase<Completable>> deleteReceiptProvider;

  private final Provider<ViewService> createdReceiptProvider;

  /**
   * The location and camera checks also share a type, and their order must match the
   * constructor's.
   */
  private final Provider<UseCase<Single<PermissionResult>>> hasLocationAccessProvider;

  private final Provider<UseCase<Single<PermissionResult>>> hasCameraAccessProvider;

  public AddReceiptViewModel_Factory(
      Provider<Receipt> receiptProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UseCase<Single<Category>>> categoryForReceiptProvider,
      Provider<UseCase<Completable>> saveReceiptProvider,
      Provider<UseCase<Completable>> deleteReceiptProvider,
      Provider<ViewService> createdReceiptProvider,
      Provider<UseCase<Single<PermissionResult>>> hasLocationAccessProvider,
      Provider<UseCase<Single<PermissionResult>>> hasCameraAccessProvider) {
    this.receiptProvider = receiptProvider;
    this.navigatorProvider = navigatorProvider;
    this.categoryForReceiptProvider = categoryForReceiptProvider;
    this.saveReceiptProvider = saveReceiptProvider;
    this.deleteReceiptProvider = deleteReceiptProvider;
    this.createdReceiptProvider = createdReceiptProvider;
    this.hasLocationAccessProvider = hasLocationAccessProvider;
    this.hasCameraAccessProvider = hasCameraAccessProvider;
  }

  @Override
  public AddReceiptViewModel get() {
    // The providers are read in constructor parameter order. Each get call reads all eight again
    // and returns a new instance.
    return newInstance(
        receiptProvider.get(),
        navigatorProvider.get(),
        categoryForReceiptProvider.get(),
        saveReceiptProvider.get(),
        deleteReceiptProvider.get(),
        createdReceiptProvider.get(),
        hasLocationAccessProvider.get(),
        hasCameraAccessProvider.get());
  }

  /**
   * Wraps the providers without reading any of them; values are taken only when get is called.
   */
  public static AddReceiptViewModel_Factory create(
      Provider<Receipt> receiptProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UseCase<Single<Category>>> categoryForReceiptProvider,
      Provider<UseCase<Completable>> saveReceiptProvider,
      Provider<UseCase<Completable>> deleteReceiptProvider,
      Provider<ViewService> createdReceiptProvider,
      Provider<UseCase<Single<PermissionResult>>> hasLocationAccessProvider,
      Provider<UseCase<Single<PermissionResult>>> hasCameraAccessProvider) {
    return new AddReceiptViewModel_Factory(
        receiptProvider,
        navigatorProvider,
        categoryForReceiptProvider,
        saveReceiptProvider,
        deleteReceiptProvider,
        createdReceiptProvider,
        hasLocationAccessProvider,
        hasCameraAccessProvider);
  }

  /** Proxies {@link AddReceiptViewModel#AddReceiptViewModel} */
  public static AddReceiptViewModel newInstance(
      Receipt receipt,
      Navigator navigator,
      UseCase<Single<Category>> categoryForReceipt,
      UseCase<Completable> saveReceipt,
      UseCase<Completable> deleteReceipt,
      ViewService createdReceipt,
      UseCase<Single<PermissionResult>> hasLocationAccess,
      UseCase<Single<PermissionResult>> hasCameraAccess) {
    // Lets callers build the view model from plain values, bypassing the providers, through the
    // package-private constructor.
    return new AddReceiptViewModel(
        receipt,
        navigator,
        categoryForReceipt,
        saveReceipt,
        deleteReceipt,
        createdReceipt,
        hasLocationAccess,
        hasCameraAccess);
  }
}
