// Stand-in for Firebase Realtime Database's FirebaseDatabase: one JSON tree kept on disk in
// files/firebase/database.json.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final String TAG = "FirebaseDatabase";

    private static FirebaseDatabase instance;

    private final FirebaseApp app;
    private final File file;
    private Logger.Level logLevel = Logger.Level.INFO;

    /**
     * Single-value listeners not yet called, with the path each waits on.
     */
    private final Map<ValueEventListener, String> pending = Collections.synchronizedMap(new IdentityHashMap<>());

    /**
     * Maps objects through their public fields: @PropertyName renames one, @Exclude leaves it out,
     * and null fields are not stored.
     */
    final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(f -> f.isAnnotationPresent(PropertyName.class) ? f.getAnnotation(PropertyName.class).value() : f.getName())
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // Only public fields are mapped, unlike Firebase, which also uses public
                    // getters and setters; @Exclude and @PropertyName on methods do nothing here.
                    return f.getAnnotation(Exclude.class) != null || !f.hasModifier(Modifier.PUBLIC);
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
        file = new File(app.getApplicationContext().getFilesDir(), "firebase/database.json");
    }

    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    public void setLogLevel(Logger.Level logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * A null value removes the node, and any parent left without children with it.
     */
    void write(String path, Object value) throws IOException {
        // Lists stay JSON arrays, unlike Firebase, which stores them as children keyed 0, 1 and so
        // on; read then finds nothing under their indexes.
        JsonElement element = gson.toJsonTree(value);
        if (logLevel == Logger.Level.DEBUG) {
            Log.d(TAG, "set " + path + " = " + element);
        }
        synchronized (FirebaseDatabase.class) {
            JsonObject root = readTree();
            // Keys are not checked, unlike Firebase, which throws for a path containing ".", "#",
            // "$", "[" or "]".
            String[] keys = path.split("/");
            JsonObject[] parents = new JsonObject[keys.length];
            JsonObject node = root;
            for (int i = 0; i < keys.length - 1; i++) {
                parents[i] = node;
                JsonElement child = node.get(keys[i]);
                if (child == null || !child.isJsonObject()) {
                    child = new JsonObject();
                    node.add(keys[i], child);
                }
                node = child.getAsJsonObject();
            }
            parents[keys.length - 1] = node;
            String last = keys[keys.length - 1];
            // Only null removes the node. An empty object or list is stored, unlike Firebase,
            // where an empty value deletes it.
            if (element.isJsonNull()) {
                node.remove(last);
                for (int i = keys.length - 1; i > 0 && parents[i].size() == 0; i--) {
                    parents[i - 1].remove(keys[i - 1]);
                }
            } else {
                node.add(last, element);
            }
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), gson.toJson(root).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Null when nothing is stored at the path.
     */
    JsonElement read(String path) throws IOException {
        synchronized (FirebaseDatabase.class) {
            JsonElement node = readTree();
            for (String key : path.split("/")) {
                node = node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
                if (node == null) {
                    return null;
                }
            }
            return node;
        }
    }

    /**
     * The data is read and handed over later on the main thread, unless the listener is removed
     * from the same path first.
     */
    void addSingleValueListener(String path, ValueEventListener listener) {
        pending.put(listener, path);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!pending.remove(listener, path)) {
                return;
            }
            JsonElement value;
            try {
                value = read(path);
            } catch (Exception e) {
                listener.onCancelled(DatabaseError.fromException(e));
                return;
            }
            listener.onDataChange(new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), value, gson));
        });
    }

    void removeListener(String path, ValueEventListener listener) {
        pending.remove(listener, path);
    }

    private JsonObject readTree() throws IOException {
        return file.exists()
                ? JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
    }
}
