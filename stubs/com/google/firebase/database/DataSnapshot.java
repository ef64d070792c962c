// Stand-in for Firebase Realtime Database's DataSnapshot: a node of the local tree as read.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class DataSnapshot {

    private final String key;
    private final JsonElement value;
    private final Gson gson;

    DataSnapshot(String key, JsonElement value, Gson gson) {
        this.key = key;
        this.value = value;
        this.gson = gson;
    }

    public String getKey() {
        return key;
    }

    /**
     * In key order.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            JsonObject object = value.getAsJsonObject();
            // Plain string order, so "10" sorts before "9", unlike Firebase, which puts
            // integer-like keys first in numeric order.
            for (String childKey : new TreeSet<>(object.keySet())) {
                children.add(new DataSnapshot(childKey, object.get(childKey), gson));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : gson.fromJson(value, valueType);
    }
}
