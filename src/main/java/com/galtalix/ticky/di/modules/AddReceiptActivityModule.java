/*
 * Holds the per-screen values passed to the constructor and exposes them, together with two
 * receipt use cases, as Dagger bindings. The two use cases have the same type,
 * UseCase<Completable>, so each carries its own @Named qualifier and consumers must ask for
 * "saveReceipt" or "deleteReceipt". The ViewService is bound under "createdReceipt"; the Receipt
 * is bound with no qualifier.
 */
package com.galtalix.ticky.di.modules;

import com.galtalix.ticky.domain.interactor.DeleteReceiptUseCase;
import com.galtalix.ticky.domain.interactor.SaveReceiptUseCase;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.presentation.viewservices.ViewService;

import dagger.Provides;

import io.reactivex.Completable;

import javax.inject.Named;

/*
    This module contains dependencies for AddReceiptActivity.
 */
@dagger.Module
public class AddReceiptActivityModule {

    /**
     * Stores the ViewService given to the constructor; it is handed out unchanged by
     * provideCreatedReceiptViewService.
     */
    private ViewService createdReceipt;
    private Receipt receipt;

    public AddReceiptActivityModule(ViewService viewService, Receipt receipt) {
        this.createdReceipt = viewService;
        this.receipt = receipt;
    }

    /**
     * Without a distinct name, this binding and provideDeleteReceiptUseCase would both bind
     * UseCase<Completable>, which Dagger rejects as a duplicate binding.
     */
    @Provides
    @Named("saveReceipt")
    protected UseCase<Completable> provideSaveReceiptUseCase(SaveReceiptUseCase saveReceiptUseCase) {
        return saveReceiptUseCase;
    }

    @Provides
    @Named("createdReceipt")
    protected ViewService provideCreatedReceiptViewService() {
        return createdReceipt;
    }

    @Provides
    @Named("deleteReceipt")
    protected UseCase<Completable> provideDeleteReceiptUseCase(DeleteReceiptUseCase deleteReceiptUseCase) {
        return deleteReceiptUseCase;
    }

    /**
     * Returns the Receipt passed to the constructor as it stands.
     */
    @Provides
    protected Receipt getReceipt() {
        return receipt;
    }
}
