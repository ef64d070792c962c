// Stand-in for DBFlow 4's rx2 RXSQLite: wraps a query so it runs when the Rx type is subscribed.
package com.raizlabs.android.dbflow.rx2.language;

import com.raizlabs.android.dbflow.sql.language.Where;

public class RXSQLite {

    public static <T> RXModelQueriable<T> rx(Where<T> where) {
        return new RXModelQueriable<>(where);
    }
}
