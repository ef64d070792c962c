/*
 * Tests that dates, category and text filters combine so that only matching receipts are left.
 * Four receipts are seeded with start days 1, 5, 31 and 10 March 2024 and categories 1, 2, 1 and
 * 1. The filter is set to 1–20 March, category 1 and the text BLENDER. Tracing it through: r2 has
 * the wrong category, r3 starts after 20 March, and r4's text has no blender, so only r1 remains.
 * BLENDER matching "Kitchen blender" means the test expects the text filter to ignore case.
 */
package com.galtalix.ticky;

import android.view.ViewGroup;
import android.widget.Spinner;

import com.galtalix.ticky.presentation.activities.MainActivity;
import com.galtalix.ticky.presentation.activities.ReceiptsFilterActivity;
import com.galtalix.ticky.presentation.viewmodels.CategoryViewModel;
import com.galtalix.ticky.presentation.viewmodels.MainViewModel;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

import static com.galtalix.ticky.Host.signIn;
import static com.galtalix.ticky.Host.waitFor;
import static com.galtalix.ticky.AddReceiptTest.answerWith;
import static com.galtalix.ticky.AddReceiptTest.pickDate;
import static com.galtalix.ticky.ReceiptsListTest.launchMain;
import static com.galtalix.ticky.ReceiptsListTest.mainController;
import static com.galtalix.ticky.ReceiptsListTest.row;
import static com.galtalix.ticky.ReceiptsListTest.store;
import static com.galtalix.ticky.ReceiptsListTest.synced;
import static com.galtalix.ticky.ReceiptsListTest.viewModel;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Filtering the list by dates, category and text. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsFilterTest {

    @Test
    public void appliedFiltersLeaveOnlyMatchingReceipts() throws Exception {
        signIn(true);
        synced(store("r1", "Kitchen blender", "1", 1), store("r2", "Blender spare jar", "2", 5),
                store("r3", "Blender for the office", "1", 31), store("r4", "Kitchen table", "1", 10));
        MainActivity main = launchMain();
        MainViewModel vm = viewModel(main);
        // Five items: the header plus the four receipts.
        waitFor(() -> vm.items.size() == 5);

        shadowOf(main).clickMenuItem(R.id.action_filter);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        answerWith(main, started, ReceiptsFilterActivity.class, filter -> {
            // The form's fields are found by their position in the layout: 1 is the start date, 2
            // the end date, 4 holds the text field, 5 is the apply button. Reordering the layout
            // breaks these indexes.
            ViewGroup form = (ViewGroup) ((ViewGroup) filter.findViewById(android.R.id.content)).getChildAt(0);
            ((TextInputLayout) form.getChildAt(1)).getEditText().performClick();
            pickDate(filter, 2024, Calendar.MARCH, 1);
            ((TextInputLayout) form.getChildAt(2)).getEditText().performClick();
            pickDate(filter, 2024, Calendar.MARCH, 20);
            Spinner spinner = filter.findViewById(R.id.spinner);
            // Waits until the spinner has its 11 entries, so the categories are loaded before the
            // selection is made.
            waitFor(() -> spinner.getCount() == 11);
            // The loop starts at 1, skipping the first entry, and selects by category id rather
            // than by position.
            for (int i = 1; i < spinner.getCount(); i++) {
                if ("1".equals(((CategoryViewModel) spinner.getItemAtPosition(i)).getCategory().id)) spinner.setSelection(i);
            }
            ((TextInputLayout) ((ViewGroup) form.getChildAt(4)).getChildAt(0)).getEditText().setText("BLENDER");
            // One idle of the looper so the typed text is handled before apply is clicked.
            waitFor(() -> true);
            form.getChildAt(5).performClick();
        });

        // The next resume reloads with them: only the kitchen blender of 1 March matches.
        mainController.pause().resume();
        // The check waits for loading to end, so a count of 2 seen mid-reload does not pass.
        waitFor(() -> vm.items.size() == 2 && !vm.loading.get());
        assertEquals("r1", row(vm, 1).getReceipt().id);
    }
}
