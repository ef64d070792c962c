// Stand-in for DBFlow 4's QueryBuilder: only its backtick quoting of names.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /**
     * "id" becomes "`id`"; a name already in backticks is returned as it is.
     */
    public static String quoteIfNeeded(String name) {
        if (name != null && !(name.startsWith("`") && name.endsWith("`") && name.length() > 1)) {
            return "`" + name + "`";
        }
        return name;
    }
}
