// Stand-in for DBFlow 4's rx2 RXModelQueriable: a query's results as rx2 Single, Maybe and Completable.
package com.raizlabs.android.dbflow.rx2.language;

import com.raizlabs.android.dbflow.sql.language.Where;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public class RXModelQueriable<T> {
    private final Where<T> where;

    RXModelQueriable(Where<T> where) {
        this.where = where;
    }

    public Single<List<T>> queryList() {
        return Single.fromCallable(where::queryList);
    }

    /**
     * Empty when no row matches.
     */
    public Maybe<T> querySingle() {
        return Maybe.fromCallable(where::querySingle);
    }

    public Completable execute() {
        return Completable.fromAction(where::execute);
    }
}
