/*
 * Tests the list's selection mode for export. The export menu item shows the rows' check boxes;
 * taps then toggle a row's selected flag and open nothing. Back leaves the mode, and a long press
 * enters it with the pressed row already selected. A second back clears that selection without
 * finishing the activity.
 */
package com.galtalix.ticky;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalix.ticky.presentation.activities.MainActivity;
import com.galtalix.ticky.presentation.viewmodels.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galtalix.ticky.Host.signIn;
import static com.galtalix.ticky.Host.waitFor;
import static com.galtalix.ticky.ReceiptsListTest.find;
import static com.galtalix.ticky.ReceiptsListTest.launchMain;
import static com.galtalix.ticky.ReceiptsListTest.row;
import static com.galtalix.ticky.ReceiptsListTest.store;
import static com.galtalix.ticky.ReceiptsListTest.viewModel;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Selecting receipts for export, up to the export itself. */
@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

    @Test
    public void exportOrALongPressSelectsTapsToggleAndBackLeaves() throws Exception {
        signIn(true);
        store("r1", "TV", "3", 1);
        store("r2", "Sofa", "5", 2);
        MainActivity main = launchMain();
        MainViewModel vm = viewModel(main);
        // Three items: the header and the two stored receipts.
        waitFor(() -> vm.items.size() == 3);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.scrollToPosition(0);
        // Waiting for position 2 makes sure both receipt rows are laid out before they are held.
        waitFor(() -> list.getLayoutManager().findViewByPosition(2) != null);
        View first = list.getLayoutManager().findViewByPosition(1);
        View second = list.getLayoutManager().findViewByPosition(2);
        // find returns the first CheckBox under the row, depth first.
        CheckBox firstBox = find(first, CheckBox.class);

        // The export item: taps now toggle the rows' check marks instead of opening them.
        shadowOf(main).clickMenuItem(R.id.action_export);
        // The check box's parent turning visible is the sign that selection mode is on.
        waitFor(() -> ((ViewGroup) firstBox.getParent()).getVisibility() == View.VISIBLE);
        first.performClick();
        waitFor(firstBox::isChecked);
        assertTrue(row(vm, 1).selected.get());
        // The second tap on the same row clears the selection again.
        first.performClick();
        assertFalse(row(vm, 1).selected.get());
        // No activity started: in selection mode a tap does not open the edit screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Back leaves selection mode; a long press enters it with that row selected.
        main.onBackPressed();
        assertFalse(vm.selectable.get());
        waitFor(() -> ((ViewGroup) firstBox.getParent()).getVisibility() == View.GONE);
        // The second row is index 2 in the view model, because the header takes index 0.
        second.performLongClick();
        assertTrue(vm.selectable.get() && row(vm, 2).selected.get());
        main.onBackPressed();
        assertFalse(vm.selectable.get() || row(vm, 2).selected.get());
        // Back in selection mode is used up by leaving the mode, so the activity stays open.
        assertFalse(main.isFinishing());
    }
}
