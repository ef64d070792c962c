/*
 * Tests the first-use tour. signIn(false) leaves tour_seen false, so MainActivity lists only a
 * sample receipt and walks through three TapTargetView targets instead of the stored list. Each
 * target is tapped in turn; the add screen then opens and sets tour_seen, after which a resume
 * loads the stored receipt under the header. The helpers find the visible target among the
 * window's children, read private fields by reflection and send a synthetic tap.
 */
package com.galtalix.ticky;

import android.graphics.Rect;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalix.ticky.presentation.activities.AddReceiptActivity;
import com.galtalix.ticky.presentation.activities.MainActivity;
import com.galtalix.ticky.presentation.viewmodels.MainViewModel;
import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static com.galtalix.ticky.Host.signIn;
import static com.galtalix.ticky.Host.waitFor;
import static com.galtalix.ticky.ReceiptsListTest.app;
import static com.galtalix.ticky.ReceiptsListTest.launchMain;
import static com.galtalix.ticky.ReceiptsListTest.mainController;
import static com.galtalix.ticky.ReceiptsListTest.row;
import static com.galtalix.ticky.ReceiptsListTest.store;
import static com.galtalix.ticky.ReceiptsListTest.viewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The in-app tour on first use. */
@RunWith(RobolectricTestRunner.class)
public class TourTest {

    @Test
    public void firstUseToursTheSampleReceiptIntoTheAddScreenThenTheListLoads() throws Exception {
        signIn(false);
        // The stored receipt must not appear during the tour, only after it.
        store("r1", "My receipt", "2", 1);
        MainActivity main = launchMain();
        MainViewModel vm = viewModel(main);

        // Only the sample receipt, its photo the drawable pinned at 0x7f080103, shown by Glide.
        waitFor(() -> vm.items.size() == 1 && row(vm, 0).category.get() != null);
        // Java turns the int into its decimal form when it joins it to the string, so the expected
        // URI ends in that decimal number.
        assertEquals("android.resource://com.galtalix.ticky/drawable/" + 0x7f080103, row(vm, 0).image.get());
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // One child: the sample row, with no header during the tour.
        waitFor(() -> list.getChildCount() == 1
                && ((ImageView) ((ViewGroup) list.getChildAt(0).findViewById(R.id.data)).getChildAt(0)).getDrawable() != null);

        // The three targets (the row, its sync mark, the add button), each tapped in turn.
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The strings are checked in this order, so the tour must show its targets in the same
        // order.
        for (int text : new int[]{R.string.tour_1, R.string.tour_2, R.string.tour_3}) {
            // A one-element array lets the lambda store the target it found, since a lambda can
            // only capture effectively final locals.
            TapTargetView[] shown = new TapTargetView[1];
            // The tap waits until the target's isInteractable field is true.
            waitFor(() -> (shown[0] = tapTarget(decor)) != null && (Boolean) field(shown[0], "isInteractable"));
            assertEquals(main.getString(text), field(field(shown[0], "target"), "title").toString());
            tap(shown[0]);
            // Waits until the visible target is no longer the tapped one, meaning it has gone or
            // the next one has replaced it.
            waitFor(() -> tapTarget(decor) != shown[0]);
        }
        // The default is true, so reading false proves the tour has not yet stored tour_seen.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("tour_seen", true));

        // The add screen opens and marks the tour seen, so the next resume loads the stored list.
        assertTrue(Host.next(main) instanceof AddReceiptActivity);
        // The default is false here, so true proves the add screen wrote the flag.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("tour_seen", false));
        mainController.pause().resume();
        // Two items now: the header and the stored receipt.
        waitFor(() -> vm.items.size() == 2 && vm.items.get(0) == vm && "My receipt".equals(row(vm, 1).name.get()));
    }

    /**
     * Only the direct children of the given group are searched; the first visible TapTargetView
     * wins, or null if there is none.
     */
    private static TapTargetView tapTarget(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TapTargetView && ((TapTargetView) child).isVisible()) return (TapTargetView) child;
        }
        return null;
    }

    /**
     * getDeclaredField only sees fields declared on that exact class, so the loop climbs the
     * superclasses. A name found on none of them fails the test with an AssertionError.
     */
    private static Object field(Object object, String name) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // on to the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** A finger down and up on the middle of the target. */
    private static void tap(TapTargetView view) {
        // Both events go to the centre of the target's private bounds rectangle.
        Rect bounds = (Rect) field(view, "targetBounds");
        long now = SystemClock.uptimeMillis();
        // The up event shares the down time and comes 50 ms after it at the same point, so it
        // forms a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.exactCenterX(), bounds.exactCenterY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bounds.exactCenterX(), bounds.exactCenterY(), 0));
    }
}
