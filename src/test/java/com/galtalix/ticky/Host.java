package com.galtalix.ticky;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.core.content.FileProvider;

import com.galtalix.ticky.data.services.SyncService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the part of the Android host that Robolectric leaves to the test: it starts the
 * activities that a screen starts, and creates, starts and binds the app's SyncService; and the
 * signed-in user and the waiting that most tests share.
 */
public final class Host {
    private static ServiceController<SyncService> sync;

    private Host() {
    }

    /** Creates the one SyncService that startService and bindService reach, for this test. */
    public static SyncService syncService() {
        Application app = RuntimeEnvironment.getApplication();
        if (sync == null || sync.get().getApplication() != app) {
            sync = Robolectric.buildService(SyncService.class).create();
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, SyncService.class), sync.get().onBind(null));
        }
        return sync.get();
    }

    public static Activity launch(Intent intent) throws Exception {
        syncService();
        // Each test gets new app folders, but FileProvider keeps the roots it read first in a
        // static cache, which a process keeps for its whole life: start each test without it.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Launches the activity that {@code from} started last, or returns null when it started none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : launch(intent);
    }

    /** Runs the main looper for the given seconds, handing each startService of SyncService on. */
    public static void run(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (SyncService.class.getName().equals(started.getComponent().getClassName())) {
                    syncService();
                    sync.startCommand(0, i);
                }
            }
        }
    }

    /** Signs user u1 in (Firebase's auth.json) and sets the tutorial and tour flags. */
    public static void signIn(boolean tourSeen) throws Exception {
        firebase("auth.json", "{\"currentUid\":\"u1\",\"users\":[{\"uid\":\"u1\",\"email\":\"a@b.example\","
                + "\"displayName\":\"A\",\"providers\":[\"google.com\"]}]}");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("tutorial_seen", true).putBoolean("tour_seen", tourSeen).commit();
    }

    /** Writes a file of the Firebase stand-in's store (files/firebase/). */
    public static void firebase(String name, String json) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Idles the main looper while io threads work, until the condition holds (20 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** Like waitFor, but runs the looper as run does, so that a started sync works too. */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            run(1);
            return condition.getAsBoolean();
        });
    }
}
