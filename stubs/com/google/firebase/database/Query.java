// Stand-in for Firebase Realtime Database's Query: reads of one path of the local tree.
package com.google.firebase.database;

public class Query {

    final FirebaseDatabase database;
    final String path;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Children always come in key order, so this is the same query.
     */
    public Query orderByKey() {
        return this;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addSingleValueListener(path, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }
}
