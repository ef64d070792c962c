/*
 * Marks a receipt for deletion through the receipts repository and returns the repository's
 * Completable as is.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.ReceiptsRepository;
import com.galtalix.ticky.pojo.Receipt;

import io.reactivex.Completable;

import javax.inject.Inject;

public class DeleteReceiptUseCase extends
        UseCase<Completable> {

    private ReceiptsRepository receiptsRepository;

    @Inject
    DeleteReceiptUseCase(ReceiptsRepository receiptsRepository) {
        this.receiptsRepository = receiptsRepository;
    }

    @Override
    public Completable execute(Object...args) {
        // args[0] must be a Receipt; with no argument this throws an index error, and with another
        // type a ClassCastException.
        return receiptsRepository.setForDelete((Receipt)args[0]);
    }
}
