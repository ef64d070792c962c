package com.galtalix.ticky;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.presentation.activities.MainActivity;
import com.galtalix.ticky.presentation.viewmodels.MainViewModel;
import com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel;

import io.reactivex.subjects.Subject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Calendar;

import static com.galtalix.ticky.Host.signIn;
import static com.galtalix.ticky.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The receipts list on the device. The static helpers seed the signed-in
 * user, the flags and the stored receipts for the other receipt tests too.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsListTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A small picture file for a receipt photo. */
    static String photo(String name) throws Exception {
        File file = new File(app().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Stores a receipt not yet synced (dirty), so the reload with an empty server tree keeps it. */
    static Receipt store(String id, String description, String categoryID, int startDay) throws Exception {
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(2024, Calendar.MARCH, startDay);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.YEAR, 2);
        Receipt receipt = new Receipt(id, null, photo(id), start, end, description, categoryID, false, 0L, false, false, false);
        receipt.setStartDate(start);
        receipt.setEndDate(end);
        receipt.dirty = true;
        assertTrue(receipt.save().blockingGet());
        return receipt;
    }

    /**
     * Launches MainActivity. Frames wait for the clock (paused Choreographer), or the empty screen's
     * endless animations would run forever within one idle of the main looper.
     */
    static MainActivity launchMain() throws Exception {
        ShadowChoreographer.setPaused(true);
        Host.syncService();
        mainController = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        return mainController.get();
    }

    /** The controller of the last MainActivity launched, to pause and resume it. */
    static ActivityController<MainActivity> mainController;

    static MainViewModel viewModel(MainActivity main) throws Exception {
        Field field = MainActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        return (MainViewModel) field.get(main);
    }

    static ReceiptViewModel row(MainViewModel vm, int index) {
        return (ReceiptViewModel) vm.items.get(index);
    }

    /** Stores the receipts clean and puts them on the server: receipts that were synced. */
    static void synced(Receipt... receipts) throws Exception {
        for (Receipt receipt : receipts) {
            receipt.dirty = false;
            receipt.save().blockingGet();
        }
        onServer(receipts);
    }

    /** Puts receipts on the server tree of user u1 (Firebase's database.json), keyed k1, k2... */
    static void onServer(Receipt... receipts) throws Exception {
        StringBuilder tree = new StringBuilder("{\"tickets\":{\"u1\":{");
        for (int i = 0; i < receipts.length; i++) {
            Receipt r = receipts[i];
            tree.append(i == 0 ? "" : ",").append("\"k").append(i + 1).append("\":{\"id\":\"").append(r.id)
                    .append("\",\"photo\":\"").append(r.photoURL).append("\",\"description\":\"").append(r.description)
                    .append("\",\"category_id\":\"").append(r.categoryID).append("\",\"start_date\":").append(r.startDateMillis)
                    .append(",\"end_date\":").append(r.endDateMillis).append("}");
        }
        Host.firebase("database.json", tree.append("}}}").toString());
    }

    @Test
    public void storedReceiptsLoadUpToTheFreeLimitUnderAHeaderThatClosesAndComesBack() throws Exception {
        signIn(true);
        // r1 is stored clean in an older state; the server holds its newer one.
        Receipt first = store("r1", "Old receipt 1", "1", 1);
        first.dirty = false;
        first.save().blockingGet();
        first.description = "Receipt 1";
        onServer(first);
        for (int i = 2; i <= 11; i++) {
            store("r" + i, "Receipt " + i, "1", i);
        }
        MainActivity main = launchMain();
        MainViewModel vm = viewModel(main);
        waitFor(() -> !vm.items.isEmpty() && vm.items.get(0) == vm && "Receipt 1".equals(row(vm, 1).name.get()));

        // The header plus the first 10 rows: the 11th is beyond the free limit, and so is adding.
        assertEquals(11, vm.items.size());
        assertEquals("Receipt 10", row(vm, 10).name.get());
        waitFor(() -> main.findViewById(R.id.fab).getVisibility() == View.GONE);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.scrollToPosition(0);
        waitFor(() -> list.getLayoutManager().findViewByPosition(1) != null
                && texts(list.getLayoutManager().findViewByPosition(0)).contains("10 of 10 receipts")
                && texts(list.getLayoutManager().findViewByPosition(1)).contains("Receipt 1\n"));
        ViewGroup header = (ViewGroup) list.getLayoutManager().findViewByPosition(0);
        ViewGroup data = list.getLayoutManager().findViewByPosition(1).findViewById(R.id.data);
        waitFor(() -> ((ImageView) data.getChildAt(0)).getDrawable() != null && row(vm, 1).category.get() != null);

        header.getChildAt(1).performClick();
        assertFalse(vm.items.contains(vm));
        assertTrue(menu(main).findItem(R.id.action_show_header).isVisible());
        shadowOf(main).clickMenuItem(R.id.action_show_header);
        assertSame(vm, vm.items.get(0));
    }

    @Test
    public void noReceiptsShowTheEmptyScreen() throws Exception {
        signIn(true);
        MainActivity main = launchMain();
        waitFor(() -> main.findViewById(R.id.pig) != null && main.findViewById(R.id.fab).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ((View) main.findViewById(R.id.pig).getParent()).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPausedListStopsFollowingTheSyncUntilItResumes() throws Exception {
        signIn(true);
        // As on a device, unbinding a service calls no onServiceDisconnected.
        shadowOf((Application) app()).setUnbindServiceCallsOnServiceDisconnected(false);
        launchMain();
        Subject<Receipt> status = (Subject<Receipt>) Host.syncService().getReceiptsStatus();
        waitFor(status::hasObservers);

        mainController.pause();
        assertFalse(status.hasObservers());
        mainController.resume();
        waitFor(status::hasObservers);
    }

    /** The options menu, which AppCompat keeps in the toolbar. */
    static Menu menu(Activity activity) throws InterruptedException {
        waitFor(() -> true);
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /** The first view of that type under root, depth first. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
