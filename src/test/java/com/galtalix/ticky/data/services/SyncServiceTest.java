/*
 * Checks the receipt sync against a Firebase store kept as files in the app's files directory:
 * tickets for u1 in database.json and uploaded photos under storage/. Each test seeds the local
 * DBFlow receipt table, and sometimes the server through onServer, then launches MainActivity
 * through Host. It waits with Host.runUntil or waitFor until the local rows or the list change,
 * then reads both the table and database.json. The helpers build dirty receipts, write a PNG
 * photo, fetch a row by id, and find a receipt's view model and its laid-out view in the
 * BindingRecyclerViewAdapter. The four cases are upload and delete, a row's syncing state, reload
 * from the server, and a signed-out run.
 */
package com.galtalix.ticky.data.services;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalix.ticky.Host;
import com.galtalix.ticky.R;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.pojo.Receipt_Table;
import com.galtalix.ticky.presentation.activities.MainActivity;
import com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import static com.galtalix.ticky.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sync that MainActivity starts and binds on resume, between the device's receipt table and
 * the stand-in Firebase store under files/firebase/ (database.json, storage/).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyncServiceTest {

    /**
     * A fresh application per test, so the files directory and the receipt table start empty.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void dirtyReceiptsAreUploadedAndDeletedOnesRemoved() throws Exception {
        Host.signIn(true);
        // A new receipt with a local PNG and dirtyPhoto set, so both its data and its photo must
        // go up.
        Receipt added = receipt("new");
        added.photoURL = photo().getPath();
        added.dirtyPhoto = true;
        added.save().blockingGet();
        // Already on the server under kEdited, then changed and saved locally; receipt() leaves it
        // dirty.
        Receipt edited = onServer(receipt("edited"), "kEdited");
        edited.description = "edited here";
        edited.save().blockingGet();
        // On the server under kRemoved and flagged deleted locally, so the sync must drop it in
        // both places.
        Receipt removed = onServer(receipt("removed"), "kRemoved");
        removed.deleted = true;
        removed.save().blockingGet();

        Host.launch(new Intent(app, MainActivity.class));
        // Runs until all three outcomes show in the table: two rows clean and the deleted row
        // gone.
        Host.runUntil(() -> !local(added.id).dirty && !local(edited.id).dirty && local(removed.id) == null);

        JsonObject tickets = tickets();
        // Two tickets remain, the uploaded one under a new key and kEdited; kRemoved is gone.
        assertEquals(2, tickets.size());
        Receipt uploaded = local(added.id);
        assertFalse(uploaded.dirtyPhoto);
        // The server key of the new receipt has been written back to its serverID, which is how
        // its ticket is found.
        JsonObject addedOnServer = tickets.getAsJsonObject(uploaded.serverID);
        assertEquals("new", addedOnServer.get("description").getAsString());
        // The local photoURL now points at the stored copy, and that copy lives under
        // firebase/storage/tickets/u1/.
        assertEquals(uploaded.photoURL, addedOnServer.get("photo").getAsString());
        File stored = new File(Uri.parse(uploaded.photoURL).getPath());
        assertTrue(stored.getPath(), stored.getPath().startsWith(new File(app.getFilesDir(), "firebase/storage/tickets/u1/").getPath()));
        // The PNG photo reaches storage as the Compressor's JPEG.
        byte[] bytes = Files.readAllBytes(stored.toPath());
        // The first two bytes are combined big-endian into one 16-bit value and compared with the
        // JPEG marker; decoding the file must also succeed.
        assertEquals(0xFFD8, (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF));
        assertNotNull(BitmapFactory.decodeFile(stored.getPath()));
        assertEquals("edited here", tickets.getAsJsonObject("kEdited").get("description").getAsString());
        assertEquals("kEdited", local(edited.id).serverID);
        // The service stops itself once the sync is done.
        assertTrue(shadowOf(Host.syncService()).isStoppedBySelf());
    }

    @Test
    public void rowShowsSyncingAndRefusesEditUntilSynced() throws Exception {
        Host.signIn(true);
        // Saved dirty before launch, so the sync has something to upload.
        Receipt receipt = receipt("mine");
        receipt.save().blockingGet();
        MainActivity main = (MainActivity) Host.launch(new Intent(app, MainActivity.class));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Waits until the row is laid out and not just present in the adapter.
        waitFor(() -> shown(list, receipt.id) != null);
        ReceiptViewModel row = row(list, receipt.id);
        // The service has not run yet, so the row is not syncing.
        assertFalse(row.syncing.get());

        // The main looper stays still, so the upload waits for its server callback while the row
        // shows it syncing.
        Intent start = shadowOf(app).getNextStartedService();
        // MainActivity asked for SyncService; onStartCommand is called directly on the instance
        // Host created.
        assertEquals(SyncService.class.getName(), start.getComponent().getClassName());
        Host.syncService().onStartCommand(start, 0, 1);
        // The syncing flag is set from the sync's own work, so it is polled every 10 ms for up to
        // 5 s.
        long deadline = System.currentTimeMillis() + 5000;
        while (!row.syncing.get() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(row.syncing.get());
        // Tapping a syncing row must open the refusal dialog and start no activity; idling lets
        // the click's dialog show.
        shown(list, receipt.id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertNotNull(refusal);
        assertTrue(shows(refusal.getWindow().getDecorView(), main.getString(R.string.main_cannot_edit_while_syncing)));
        assertNull(shadowOf(main).getNextStartedActivity());

        // The flag clears once the upload's callback has run; the row is then clean and its
        // serverID is the only ticket key.
        waitFor(() -> !row.syncing.get());
        assertFalse(local(receipt.id).dirty);
        assertEquals(local(receipt.id).serverID, tickets().keySet().iterator().next());
        // The row's sync indicator is hidden once syncing ends.
        assertEquals(View.GONE, shown(list, receipt.id).findViewById(R.id.sync).getVisibility());
    }

    @Test
    public void reloadReplacesCleanRowsWithTheServerOnesAndKeepsDirtyRows() throws Exception {
        Host.signIn(true);
        // onServer writes only to the server, so this receipt has no local row until the reload
        // brings it in.
        Receipt onServer = onServer(receipt("on server"), "kServer");
        // Clean and not on the server, so the reload must remove it from the table and the list.
        Receipt stale = receipt("stale");
        stale.dirty = false;
        stale.save().blockingGet();
        // On the server and edited locally while still dirty, so the reload must keep the local
        // version.
        Receipt pending = onServer(receipt("pending"), "kPending");
        pending.description = "pending here";
        pending.save().blockingGet();

        MainActivity main = (MainActivity) Host.launch(new Intent(app, MainActivity.class));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The sync is never started here.
        waitFor(() -> row(list, onServer.id) != null);

        // The server receipt arrived clean and with its key; the stale row is gone, and the dirty
        // row keeps its local description and stays listed.
        assertFalse(local(onServer.id).dirty);
        assertEquals("kServer", local(onServer.id).serverID);
        assertNull(local(stale.id));
        assertNull(row(list, stale.id));
        assertTrue(local(pending.id).dirty);
        assertEquals("pending here", local(pending.id).description);
        assertNotNull(row(list, pending.id));
    }

    @Test
    public void signedOutNothingIsUploaded() throws Exception {
        // Unlike the other tests this one never calls Host.signIn; the preference is written
        // synchronously with commit before launch.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("tutorial_seen", true).commit();
        Receipt receipt = receipt("offline");
        receipt.photoURL = photo().getPath();
        receipt.dirtyPhoto = true;
        receipt.save().blockingGet();

        Host.launch(new Intent(app, MainActivity.class));
        // The sync still starts and must stop itself without uploading.
        Host.runUntil(() -> shadowOf(Host.syncService()).isStoppedBySelf());

        // Both flags stay set, and neither database.json nor the storage directory was created.
        assertTrue(local(receipt.id).dirty);
        assertTrue(local(receipt.id).dirtyPhoto);
        assertFalse(new File(app.getFilesDir(), "firebase/database.json").exists());
        assertFalse(new File(app.getFilesDir(), "firebase/storage").exists());
    }

    /** A dirty receipt, as the add screen saves it. */
    private static Receipt receipt(String description) {
        // Ends two years from now, with notifTime 0 and push and email off, so no reminder is
        // involved.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 2);
        Receipt receipt = new Receipt(UUID.randomUUID().toString(), null, "file:///photo.jpg", Calendar.getInstance(), end,
                description, "1", false, 0L, false, false, false);
        // Both dates also go through the setters after construction, as in ReminderTest's save.
        receipt.setStartDate(receipt.startDate);
        receipt.setEndDate(end);
        receipt.dirty = true;
        return receipt;
    }

    private static Receipt onServer(Receipt receipt, String key) {
        receipt.serverID = key;
        // Writes the receipt at tickets/u1/<key> without touching the local table; callers save it
        // locally themselves if they need a local row.
        FirebaseDatabase.getInstance().getReference("tickets").child("u1").child(key).setValue(receipt);
        return receipt;
    }

    private File photo() throws IOException {
        // A 64×48 solid red PNG in the cache directory; each call overwrites the same file.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Receipt local(String id) {
        // querySingle gives null when no row has that id, which the tests use to check for
        // deletions.
        return SQLite.select().from(Receipt.class).where(Receipt_Table.id.eq(id)).querySingle();
    }

    private JsonObject tickets() throws IOException {
        // Parses the whole database.json and returns the tickets of u1; it throws if the file is
        // missing.
        return JsonParser.parseString(new String(Files.readAllBytes(new File(app.getFilesDir(), "firebase/database.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("tickets").getAsJsonObject("u1");
    }

    @SuppressWarnings("unchecked")
    private static List<ViewModel> rows(RecyclerView list) {
        // A null adapter yields an empty list instead of failing.
        BindingRecyclerViewAdapter<ViewModel> adapter = (BindingRecyclerViewAdapter<ViewModel>) list.getAdapter();
        List<ViewModel> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            rows.add(adapter.getAdapterItem(i));
        }
        return rows;
    }

    private static ReceiptViewModel row(RecyclerView list, String id) {
        for (ViewModel vm : rows(list)) {
            // Other view models, such as the header, are skipped; the first receipt with a
            // matching id wins.
            if (vm instanceof ReceiptViewModel && ((ReceiptViewModel) vm).getReceipt().id.equals(id)) {
                return (ReceiptViewModel) vm;
            }
        }
        return null;
    }

    /** The laid-out row view of the receipt, or null. */
    private static View shown(RecyclerView list, String id) {
        ReceiptViewModel row = row(list, id);
        // The adapter position is the row's index in rows(); the holder, and so the result, is
        // null while that position is not laid out.
        RecyclerView.ViewHolder holder = row == null ? null : list.findViewHolderForAdapterPosition(rows(list).indexOf(row));
        return holder == null ? null : holder.itemView;
    }

    private static boolean shows(View view, String text) {
        // A depth-first search of the view tree, comparing each TextView's text by content.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
