/*
 * Declares the receipt storage operations the use cases depend on, all returning RxJava types:
 * Single for lists and for the string produced from an uploaded photo path, Completable for
 * writes, and Maybe for nextToNotify, which may finish without a receipt.
 */
package com.galtalix.ticky.domain.repository;

import com.galtalix.ticky.pojo.Receipt;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface ReceiptsRepository {

    Single<List<Receipt>> dirty();
    Single<List<Receipt>> toDelete();
    Completable updateCache(List<Receipt> receipts);
    Single<String> uploadPhoto(String photoPath);
    Completable uploadReceipt(Receipt receipt);
    Completable saveReceipt(Receipt receipt);
    Completable setForDelete(Receipt receipt);
    Completable delete(Receipt receipt);
    Single<List<Receipt>> all();
    Single<List<Receipt>> cached();
    Completable deleteFromCache(Receipt receipt);
    Maybe<Receipt> nextToNotify();

}
