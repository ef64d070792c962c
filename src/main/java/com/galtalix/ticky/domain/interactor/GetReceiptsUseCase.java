/*
 * Emits the cached receipt list, then the repository's full list, which is saved to the cache
 * before it is emitted.
 */
package com.galtalix.ticky.domain.interactor;

import com.galtalix.ticky.domain.repository.ReceiptsRepository;
import com.galtalix.ticky.pojo.Receipt;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetReceiptsUseCase extends UseCase<Observable<List<Receipt>>> {

    private ReceiptsRepository receiptsRepository;

    @Inject
    GetReceiptsUseCase(ReceiptsRepository receiptsRepository) {
        this.receiptsRepository = receiptsRepository;
    }

    @Override
    public Observable<List<Receipt>> execute(Object... args) {
        // concatWith subscribes to all only after the cached source completes, so the cached list
        // comes first and a cache error stops the fetch; andThen holds back the fetched list until
        // updateCache finishes, and an updateCache error ends the stream without it.
        return
                receiptsRepository.cached()
                        .toObservable()
                        .concatWith(receiptsRepository.all()
                                .toObservable()
                                .concatMap(
                                        finalReceipts ->
                                                receiptsRepository.updateCache(finalReceipts)
                                                        .andThen(Observable.just(finalReceipts))
                                )
                        );

    }
}
