package com.galtalix.ticky.data.repository;

import android.content.Context;

import com.galtalix.ticky.data.broadcastreceivers.AlarmReceiver;
import com.galtalix.ticky.data.db.ReceiptsTable;
import com.galtalix.ticky.data.network.FirebaseWrapper;
import com.galtalix.ticky.domain.repository.ReceiptsRepository;
import com.galtalix.ticky.pojo.Receipt;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * The device keeps every receipt in the local table (the cache); Firebase keeps the signed-in
 * user's copy. Local changes are flagged dirty, or deleted, until the sync uploads them.
 */
public class ReceiptsRepositoryImpl implements ReceiptsRepository {

    private Context context;
    private FirebaseWrapper firebaseWrapper;
    private ReceiptsTable receiptsTable;

    @Inject
    ReceiptsRepositoryImpl(Context context, FirebaseWrapper firebaseWrapper, ReceiptsTable receiptsTable) {
        this.context = context;
        this.firebaseWrapper = firebaseWrapper;
        this.receiptsTable = receiptsTable;
    }

    @Override
    public Single<List<Receipt>> dirty() {
        return receiptsTable.dirty();
    }

    @Override
    public Single<List<Receipt>> toDelete() {
        return receiptsTable.deleted();
    }

    @Override
    public Completable updateCache(List<Receipt> receipts) {
        return receiptsTable.updateFromList(receipts);
    }

    /**
     * Emits the photo's download URL.
     */
    @Override
    public Single<String> uploadPhoto(String photoPath) {
        return firebaseWrapper.uploadPhoto(photoPath);
    }

    /**
     * Once the server has the receipt, the local row is stored clean.
     */
    @Override
    public Completable uploadReceipt(Receipt receipt) {
        return firebaseWrapper.save(receipt)
                .flatMapCompletable(serverID -> {
                    receipt.dirty = false;
                    return receipt.save().ignoreElement();
                });
    }

    /**
     * Saves on the device only; the caller marks the receipt dirty for the sync. The reminder
     * alarm is then armed for the earliest receipt to notify.
     */
    @Override
    public Completable saveReceipt(Receipt receipt) {
        return receipt.save().ignoreElement().doOnComplete(() -> AlarmReceiver.setTimer(context));
    }

    /**
     * The row stays, flagged, until the sync has removed it from the server.
     */
    @Override
    public Completable setForDelete(Receipt receipt) {
        receipt.deleted = true;
        receipt.dirty = true;
        return receipt.save().ignoreElement();
    }

    /**
     * Removes the receipt from the server only.
     */
    @Override
    public Completable delete(Receipt receipt) {
        return firebaseWrapper.delete(receipt);
    }

    /**
     * The receipts on the server, in creation order. Empty when nobody is signed in.
     */
    @Override
    public Single<List<Receipt>> all() {
        return firebaseWrapper.getReceipts().toList();
    }

    @Override
    public Single<List<Receipt>> cached() {
        return receiptsTable.all();
    }

    @Override
    public Completable deleteFromCache(Receipt receipt) {
        return receiptsTable.delete(receipt);
    }

    @Override
    public Maybe<Receipt> nextToNotify() {
        return receiptsTable.nextToNotify();
    }
}
