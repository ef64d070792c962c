/*
 * Bridges Firebase Auth, Realtime Database and Storage to RxJava types for users, receipts and
 * receipt photos. Receipt calls first resolve the signed-in user through getLoggedInUser and then
 * work under tickets/<uid>. With nobody signed in, delete completes and getReceipts finishes empty
 * without touching the database, while save(Receipt) fails with NoSuchElementException because an
 * empty Maybe cannot become a Single. Each Firebase Task listener forwards either success or the
 * task's exception to the Rx emitter, and receipt dates are stored as millisecond fields that are
 * rebuilt into Calendar objects on read.
 */
package com.galtalix.ticky.data.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.galtalix.ticky.BuildConfig;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.pojo.User;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Logger;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;

import id.zelory.compressor.Compressor;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.Calendar;
import java.util.UUID;

import javax.inject.Inject;

public class FirebaseWrapper {

    private static final String USERS_PATH = "users";
    /**
     * Used both as the database root for receipts and as the storage folder for photos.
     */
    private static final String TICKETS_PATH = "tickets";

    /**
     * Built once and attached to every photo upload, marking it as JPEG with public caching.
     */
    private final StorageMetadata photoMetadata;

    FirebaseDatabase database;

    private FirebaseStorage storage;

    private Context context;

    @Inject
    FirebaseWrapper(Context context)  {
        this.context = context;
        database = FirebaseDatabase.getInstance();
        database.setLogLevel(BuildConfig.DEBUG ? Logger.Level.DEBUG : Logger.Level.NONE);
        storage = FirebaseStorage.getInstance();
        photoMetadata = new StorageMetadata.Builder().setContentType("image/jpeg").setCacheControl("public").build();
    }

    /**
     * fromCallable turns a null current user into an empty Maybe, so map runs only when someone is
     * signed in.
     */
    public Maybe<User> getLoggedInUser() {
        return Maybe.fromCallable(() -> FirebaseAuth.getInstance().getCurrentUser())
                .map(User::fromFirebaseUser);
    }

    public Completable logout() {
        return Completable.fromAction(() -> FirebaseAuth.getInstance().signOut());
    }

    /**
     * setValue replaces the whole users/<id> node with the user object; this write does not depend
     * on who is signed in.
     */
    public Completable save(User user) {
        return Completable.create(emitter ->
                database.getReference(USERS_PATH).child(user.id).setValue(user)
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                emitter.onComplete();
                            } else {
                                emitter.onError(task.getException());
                            }
                        }));
    }

    public Completable delete(Receipt receipt) {
        return getLoggedInUser()
                .flatMapCompletable(user -> Completable.create(emitter ->
                        database.getReference(TICKETS_PATH).child(user.id).child(receipt.serverID).removeValue()
                                .addOnCompleteListener(task -> {
                                    if (task.isSuccessful()) {
                                        emitter.onComplete();
                                    } else {
                                        emitter.onError(task.getException());
                                    }
                                }))
                );
    }

    public Single<String> save(Receipt receipt) {
        return getLoggedInUser()
                .flatMapSingle(user -> Single.create(emitter -> {

                    DatabaseReference ref = database.getReference(TICKETS_PATH).child(user.id);
                    // A receipt without serverID is new. push creates a child key, the key is
                    // stored on the receipt, and the receipt is then saved locally with a blocking
                    // wait before any remote write, so the local copy already holds the key. A
                    // false result from the local save ends the Single with a RuntimeException and
                    // nothing is sent. An existing receipt reuses its key, so setValue overwrites
                    // that node.
                    if(receipt.serverID == null) {
                        ref = ref.push();
                        receipt.serverID = ref.getKey();

                        if(!receipt.save().blockingGet()) {
                            emitter.onError(new RuntimeException());
                            return;
                        }
                    } else {
                        ref = ref.child(receipt.serverID);
                    }

                    // The Calendar dates are copied into millisecond fields here; getReceipts
                    // rebuilds the Calendars from these same fields.
                    receipt.startDateMillis = receipt.startDate.getTimeInMillis();
                    receipt.endDateMillis = receipt.endDate.getTimeInMillis();

                    ref.setValue(receipt)
                            .addOnCompleteListener(task -> {
                                if (task.isSuccessful()) {
                                    emitter.onSuccess(receipt.serverID);
                                } else {
                                    emitter.onError(task.getException());
                                }
                            });
                }));

    }

    /**
     * Reads the user's receipts once, ordered by key, which for pushed children is creation order.
     * A single listener callback emits each child and then completes.
     */
    public Observable<Receipt> getReceipts() {
        return getLoggedInUser()
                .flatMapObservable(user -> Observable.create(emitter ->
                        database.getReference(TICKETS_PATH).child(user.id).orderByKey().addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {

                                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                    if(emitter.isDisposed()) {
                                        database.getReference(TICKETS_PATH).removeEventListener(this);
                                        return;
                                    }

                                    Receipt value = snapshot.getValue(Receipt.class);
                                    if(value == null) {
                                        // A child that cannot be read as a Receipt ends the stream
                                        // with an error; receipts already emitted stay delivered
                                        // and the remaining children are skipped.
                                        emitter.onError(new NullPointerException());
                                        return;
                                    } else {
                                        // The node key becomes the receipt's serverID, and the
                                        // dates are rebuilt from the stored millis in the device's
                                        // default time zone.
                                        value.serverID = snapshot.getKey();
                                        value.startDate = Calendar.getInstance();
                                        value.endDate = Calendar.getInstance();
                                        value.startDate.setTimeInMillis(value.startDateMillis);
                                        value.endDate.setTimeInMillis(value.endDateMillis);
                                        emitter.onNext(value);
                                    }
                                }
                                emitter.onComplete();

                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                // A cancelled read, such as one denied by database rules, ends the
                                // stream with the converted exception.
                                emitter.onError(error.toException());
                            }
                        })));

    }

    /**
     * Checks the signed-in user directly, so without one the Single fails with
     * NullPointerException rather than completing empty.
     */
    public Single<String> uploadPhoto(String path) {
        return Single.create(emitter -> {
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if(user == null) {
                emitter.onError(new NullPointerException());
                return;
            }

            // Compression runs synchronously on the subscribing thread and writes a new file
            // scaled to fit 1440 by 1440 at JPEG quality 75. An exception thrown here ends the
            // Single with that error.
            File compressedImage = new Compressor(context)
                    .setMaxWidth(1440)
                    .setMaxHeight(1440)
                    .setQuality(75)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFile(new File(path));

            // A random UUID name under tickets/<uid> means each upload, even of the same photo,
            // creates a separate object.
            StorageReference storageRef = storage.getReference().child(TICKETS_PATH).child(user.getUid()).child(UUID.randomUUID().toString() + ".jpg");
            storageRef.putFile(Uri.fromFile(compressedImage), photoMetadata)
                    .continueWithTask(task -> {
                        // Rethrowing fails the chained task, so an upload error reaches the
                        // completion listener below and the download URL is never requested.
                        if (!task.isSuccessful()) {
                            throw task.getException();
                        }

                        // Continue with the task to get the download URL
                        return storageRef.getDownloadUrl();
                    }).addOnCompleteListener(task -> {
                        // The compressed copy is deleted on both success and failure; the source
                        // file at path is left alone.
                        compressedImage.delete();
                        if (task.isSuccessful()) {
                            Uri downloadUri = task.getResult();
                            if(downloadUri != null) {
                                emitter.onSuccess(downloadUri.toString());
                            } else {
                                emitter.onError(new NullPointerException());
                            }
                        } else {
                            emitter.onError(task.getException());
                        }
                    });

        });

    }

}
