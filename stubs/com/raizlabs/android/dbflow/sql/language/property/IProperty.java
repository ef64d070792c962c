// Stand-in for DBFlow 4's IProperty: a column that can be named in a query.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

    /**
     * The quoted column name, e.g. "`notif_time`".
     */
    String getQuery();
}
