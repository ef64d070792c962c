/*
 * Tests that a stored receipt opens from the list into the edit screen, saves a change, and can be
 * deleted. Each test signs in, seeds receipts with the ReceiptsListTest helpers and launches
 * MainActivity. It then taps the first row through tapFirstRow and launches the AddReceiptActivity
 * that the list started through Host.next. Results are read back from the app's receipts
 * repository. The list's item 0 is the header (the view model itself), so receipts start at index
 * and position 1.
 */
package com.galtalix.ticky;

import android.text.format.DateUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.presentation.ViewBindings;
import com.galtalix.ticky.presentation.activities.AddReceiptActivity;
import com.galtalix.ticky.presentation.activities.MainActivity;
import com.galtalix.ticky.presentation.viewmodels.MainViewModel;

import io.reactivex.subjects.Subject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import static com.galtalix.ticky.Host.signIn;
import static com.galtalix.ticky.Host.waitFor;
import static com.galtalix.ticky.AddReceiptTest.field;
import static com.galtalix.ticky.AddReceiptTest.latestDialog;
import static com.galtalix.ticky.ReceiptsListTest.app;
import static com.galtalix.ticky.ReceiptsListTest.launchMain;
import static com.galtalix.ticky.ReceiptsListTest.mainController;
import static com.galtalix.ticky.ReceiptsListTest.menu;
import static com.galtalix.ticky.ReceiptsListTest.synced;
import static com.galtalix.ticky.ReceiptsListTest.row;
import static com.galtalix.ticky.ReceiptsListTest.store;
import static com.galtalix.ticky.ReceiptsListTest.viewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing and deleting a stored receipt from the list. */
@RunWith(RobolectricTestRunner.class)
public class EditReceiptTest {

    /**
     * Blocks until the repository's cached receipts arrive, so a test can check what the edit
     * screen wrote.
     */
    static List<Receipt> storedRows() {
        return ((AndroidApplication) app()).getApplicationComponent().receiptsRepository().cached().blockingGet();
    }

    /** Taps the first receipt row of the list. */
    static void tapFirstRow(MainActivity main) throws InterruptedException {
        // Position 0 holds the header, so the first receipt's row is at position 1; scrolling to
        // the top makes sure that row gets laid out.
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.scrollToPosition(0);
        waitFor(() -> list.getLayoutManager().findViewByPosition(1) != null);
        list.getLayoutManager().findViewByPosition(1).performClick();
        // One more idle of the main looper lets the click's effect appear before the caller looks
        // for it, whether that is a dialog or a started activity.
        waitFor(() -> true);
    }

    /**
     * The receipt is saved a second time below because store already saved it without a place or a
     * notification.
     */
    @Test
    public void aRowOpensFilledAndSavesItsChangeUnlessItIsSyncing() throws Exception {
        signIn(true);
        Receipt receipt = store("r1", "Old TV", "3", 5);
        receipt.placeID = "p1";
        receipt.placeName = "Shop";
        // store sets the end date two years after the start, so the notification falls 7 ×
        // 86,400,000 = 604,800,000 ms before that end.
        receipt.notifTime = receipt.endDateMillis - 7 * DateUtils.DAY_IN_MILLIS;
        receipt.notifPhone = true;
        receipt.save().blockingGet();
        MainActivity main = launchMain();
        MainViewModel vm = viewModel(main);
        // Two items: the header plus the one receipt row.
        waitFor(() -> vm.items.size() == 2 && "Old TV".equals(row(vm, 1).name.get()));

        // While the sync uploads it, the row refuses to open.
        Subject<Receipt> status = (Subject<Receipt>) Host.syncService().getReceiptsStatus();
        // The status is pushed only once the list observes the subject, so the list sees the
        // syncing flag.
        waitFor(status::hasObservers);
        receipt.syncing = true;
        status.onNext(receipt);
        tapFirstRow(main);
        MaterialDialog refused = (MaterialDialog) latestDialog();
        assertEquals(main.getString(R.string.main_cannot_edit_while_syncing), refused.getContentView().getText().toString());
        refused.getActionButton(DialogAction.POSITIVE).performClick();
        // The refusal starts no activity, so the list stays on screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Pushing the same receipt with syncing cleared lets the same tap open the edit screen
        // this time.
        receipt.syncing = false;
        status.onNext(receipt);
        tapFirstRow(main);
        AddReceiptActivity edit = (AddReceiptActivity) Host.next(main);
        // The form fills after launch, so the test waits for a field to have text before reading
        // any of them.
        waitFor(() -> field(edit, 2).getText().length() > 0);
        assertEquals(edit.getString(R.string.add_receipt_edit_title), ((Toolbar) edit.findViewById(R.id.toolbar)).getTitle());
        assertEquals(ViewBindings.formatDate(receipt.startDate), field(edit, 0).getText().toString());
        assertEquals(ViewBindings.formatDate(receipt.endDate), field(edit, 1).getText().toString());
        // formatDate takes a Calendar, so the stored millis are wrapped in one for the comparison.
        Calendar notified = Calendar.getInstance();
        notified.setTimeInMillis(receipt.notifTime);
        assertEquals(ViewBindings.formatDate(notified), field(edit, 5).getText().toString());
        assertEquals("Shop", field(edit, 3).getText().toString());
        assertEquals("Old TV", field(edit, 4).getText().toString());
        assertTrue(menu(edit).findItem(R.id.action_delete).isVisible());

        // Only the description changes; the asserts after the save check that place, category and
        // notification survive it.
        field(edit, 4).setText("Repaired TV");
        edit.findViewById(R.id.button).performClick();
        waitFor(edit::isFinishing);
        // get(0) is the only receipt stored in this test.
        Receipt saved = storedRows().get(0);
        assertEquals("Repaired TV", saved.description);
        assertEquals("Shop", saved.placeName);
        assertEquals("3", saved.categoryID);
        assertEquals(receipt.notifTime, saved.notifTime);

        // Pausing and resuming makes the list reload, and it then shows the saved description.
        mainController.pause().resume();
        waitFor(() -> "Repaired TV".equals(row(vm, 1).name.get()));
    }

    @Test
    public void aDeletedReceiptIsFlaggedThenLeavesTheList() throws Exception {
        signIn(true);
        // A synced receipt: clean on the device, on the server.
        synced(store("r1", "Old TV", "3", 5));
        MainActivity main = launchMain();
        MainViewModel vm = viewModel(main);
        // onServer keys the first receipt k1, so this waits until the list's receipt carries that
        // server key.
        waitFor(() -> vm.items.size() == 2 && "k1".equals(row(vm, 1).getReceipt().serverID));

        tapFirstRow(main);
        AddReceiptActivity edit = (AddReceiptActivity) Host.next(main);
        shadowOf(edit).clickMenuItem(R.id.action_delete);
        MaterialDialog confirm = (MaterialDialog) latestDialog();
        assertEquals(edit.getString(R.string.dialog_confirm_delete_receipt_body), confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(edit::isFinishing);
        // toDelete returns the receipts flagged for removal; the deleted receipt must be there,
        // dirty, while the cached list below no longer has it.
        List<Receipt> flagged = ((AndroidApplication) app()).getApplicationComponent().receiptsRepository().toDelete().blockingGet();
        assertEquals(1, flagged.size());
        assertTrue(flagged.get(0).deleted && flagged.get(0).dirty);
        assertTrue(storedRows().isEmpty());

        // Back on the list the app reloads and starts the sync, which removes it everywhere; the
        // next return to the list no longer shows it.
        mainController.pause().resume();
        // runUntil hands each started SyncService on to the service, so the sync runs until
        // nothing is left flagged.
        Host.runUntil(() -> ((AndroidApplication) app()).getApplicationComponent().receiptsRepository().toDelete().blockingGet().isEmpty());
        mainController.pause().resume();
        // One item, the header itself: no receipt row is left.
        waitFor(() -> vm.items.size() == 1 && vm.items.get(0) == vm);
    }
}
