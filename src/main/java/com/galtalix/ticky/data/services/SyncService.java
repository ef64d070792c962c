package com.galtalix.ticky.data.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.galtalix.ticky.AndroidApplication;
import com.galtalix.ticky.domain.repository.ReceiptsRepository;
import com.galtalix.ticky.pojo.Receipt;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Pushes the signed-in user's local changes to Firebase: receipts flagged deleted are removed
 * from the server and then from the device, dirty ones are uploaded (photo first) and stored
 * clean. With nobody signed in nothing is uploaded. Stops itself when done.
 */
public class SyncService extends Service {
    private static final String TAG = SyncService.class.getSimpleName();

    private final SyncBinder binder = new SyncBinder(this);

    /**
     * Emits on the sync thread, right when a receipt starts (syncing=true) and ends
     * (syncing=false) its upload.
     */
    private final PublishSubject<Receipt> receiptsStatus = PublishSubject.create();

    private ReceiptsRepository receiptsRepository;

    private Disposable syncDisposable;

    public static class SyncBinder extends Binder {
        private SyncService service;

        SyncBinder(SyncService service) {
            this.service = service;
        }

        public SyncService getService() {
            return service;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        receiptsRepository = ((AndroidApplication) getApplication()).getApplicationComponent().receiptsRepository();
    }

    /**
     * Every start asks for a sync. A start that arrives while one is running is folded into it,
     * so a receipt is never uploaded twice at once.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (syncDisposable == null || syncDisposable.isDisposed()) {
            sync();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (syncDisposable != null) {
            syncDisposable.dispose();
        }
    }

    public Observable<Receipt> getReceiptsStatus() {
        return receiptsStatus;
    }

    private void sync() {
        syncDisposable = ((AndroidApplication) getApplication()).getApplicationComponent().usersRepository().getLoggedUser()
                .flatMapCompletable(user -> receiptsRepository.toDelete()
                        .flattenAsObservable(receipts -> receipts)
                        .concatMapCompletable(this::delete)
                        // Soft-deleted rows are dirty too; the ones still here failed to delete
                        // and must not be uploaded again.
                        .andThen(receiptsRepository.dirty())
                        .flattenAsObservable(receipts -> receipts)
                        .filter(receipt -> !receipt.deleted)
                        .concatMapCompletable(this::upload))
                .subscribeOn(Schedulers.io())
                .subscribe(this::stopSelf, error -> {
                    Log.e(TAG, "Sync failed", error);
                    stopSelf();
                });
    }

    /**
     * A receipt that never reached the server has no server id and is only removed from the
     * device. A failure is logged and the sync goes on with the next receipt.
     */
    private Completable delete(Receipt receipt) {
        return (receipt.serverID == null ? Completable.complete() : receiptsRepository.delete(receipt))
                .andThen(receiptsRepository.deleteFromCache(receipt))
                .doOnError(error -> Log.e(TAG, "Could not delete " + receipt.id, error))
                .onErrorComplete();
    }

    /**
     * A new photo is uploaded first and its download URL replaces the local path. A failure is
     * logged and the receipt stays dirty for the next sync.
     */
    private Completable upload(Receipt receipt) {
        Completable photo = receipt.dirtyPhoto
                ? receiptsRepository.uploadPhoto(receipt.photoURL)
                        .doOnSuccess(url -> {
                            receipt.photoURL = url;
                            receipt.dirtyPhoto = false;
                        })
                        .ignoreElement()
                : Completable.complete();
        return Completable.fromAction(() -> setSyncing(receipt, true))
                .andThen(photo)
                .andThen(receiptsRepository.uploadReceipt(receipt))
                .doOnError(error -> Log.e(TAG, "Could not upload " + receipt.id, error))
                .onErrorComplete()
                .doOnComplete(() -> setSyncing(receipt, false));
    }

    private void setSyncing(Receipt receipt, boolean syncing) {
        receipt.syncing = syncing;
        receiptsStatus.onNext(receipt);
    }
}
