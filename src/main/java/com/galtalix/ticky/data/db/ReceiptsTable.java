package com.galtalix.ticky.data.db;

import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.pojo.Receipt_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.rx2.language.RXSQLite;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReceiptsTable {
    @Inject
    ReceiptsTable() {
    }

    /**
     * Every query passes rows through here so the millis fields match the Calendar dates. A null
     * date throws here.
     */
    private Receipt setCalculatedFields(Receipt r) {
        r.startDateMillis = r.startDate.getTimeInMillis();
        r.endDateMillis = r.endDate.getTimeInMillis();
        return r;
    }

    /**
     * Leaves out rows flagged deleted.
     */
    public Single<List<Receipt>> all() {
        return RXSQLite
                .rx(SQLite.select()
                        .from(Receipt.class)
                        .where(Receipt_Table.deleted.eq(false)))
                .queryList()
                .toObservable()
                .flatMapIterable(list -> list)
                .map(r -> setCalculatedFields(r))
                .toList();
    }

    /**
     * Not filtered on deleted, so soft-deleted rows with pending changes are included.
     */
    public Single<List<Receipt>> dirty() {
        return RXSQLite
                .rx(SQLite.select()
                        .from(Receipt.class)
                        .where(Receipt_Table.dirty.eq(true)))
                .queryList()
                .toObservable()
                .flatMapIterable(list -> list)
                .map(r -> setCalculatedFields(r))
                .toList();
    }

    public Single<List<Receipt>> deleted() {
        return RXSQLite
                .rx(SQLite.select()
                        .from(Receipt.class)
                        .where(Receipt_Table.deleted.eq(true)))
                .queryList()
                .toObservable()
                .flatMapIterable(list -> list)
                .map(r -> setCalculatedFields(r))
                .toList();
    }

    /**
     * Inside one transaction, clean rows are dropped and the list is saved. Dirty rows survive. An
     * empty list just removes every clean row.
     */
    public Completable updateFromList(List<Receipt> list) {
        return Completable.fromAction(() -> {
            FlowManager.getDatabase(AppDatabase.class).executeTransaction(db -> {
                SQLite.delete()
                        .from(Receipt.class)
                        .where(Receipt_Table.dirty.eq(false)).execute();
                for (Receipt r : list) {
                    // The server copy of a dirty row waits until the sync has sent the change.
                    if (SQLite.select()
                            .from(Receipt.class)
                            .where(Receipt_Table.id.eq(r.id))
                            .and(Receipt_Table.dirty.eq(true)).querySingle() == null) {
                        r.save().blockingGet();
                    }
                }
            });
        });
    }

    /**
     * Removes the row outright, unlike the deleted flag.
     */
    public Completable delete(Receipt receipt) {
        return RXSQLite
                .rx(SQLite.delete()
                        .from(Receipt.class)
                        .where(Receipt_Table.id.eq(receipt.id)))
                .execute();
    }

    /**
     * Earliest notif_time among unnotified receipts. A notif_time of 0 means none is wanted. The
     * Maybe is empty when nothing qualifies.
     */
    public Maybe<Receipt> nextToNotify() {
        return RXSQLite
                .rx(SQLite.select()
                        .from(Receipt.class)
                        .where(Receipt_Table.notified.eq(false))
                        .and(Receipt_Table.notif_time.notEq(0L))
                        .orderBy(Receipt_Table.notif_time, true)
                        .limit(1))
                .querySingle()
                .map(r -> setCalculatedFields(r));
    }
}
