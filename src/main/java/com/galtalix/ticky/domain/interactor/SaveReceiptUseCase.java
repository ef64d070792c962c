/*
 * Saves one receipt by handing it to the injected receipts repository and returning that
 * repository's Completable unchanged, adding no logic of its own.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.ReceiptsRepository;
import com.galtalix.ticky.pojo.Receipt;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SaveReceiptUseCase extends UseCase<Completable> {

    private ReceiptsRepository receiptsRepository;

    @Inject
    public SaveReceiptUseCase(ReceiptsRepository receiptsRepository) {
        this.receiptsRepository = receiptsRepository;
    }

    @Override
    public Completable execute(Object... params) {
        // params[0] must be a Receipt: an empty array throws ArrayIndexOutOfBoundsException,
        // another type throws ClassCastException, and any extra arguments are ignored.
        return receiptsRepository.saveReceipt((Receipt) params[0]);
    }
}
