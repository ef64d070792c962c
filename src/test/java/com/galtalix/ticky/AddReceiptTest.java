/*
 * Drives AddReceiptActivity under Robolectric with native graphics, reusing ReceiptsListTest's
 * helpers to sign in, launch the list, store receipts and find views. The helpers work each picker
 * as a user would. field picks a form field by its layout position, and pickDate works the date
 * picker fragment. answerWith builds the started activity for real and passes its result back, and
 * answerPermission replays the system's answer to the camera request. One test fills every field
 * and checks the saved Receipt. Another makes the database read-only to check a failed save, and
 * the last walks the camera permission through its rationale, denied and granted answers.
 */
package com.galtalix.ticky;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalix.ticky.data.db.AppDatabase;
import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.presentation.activities.AddReceiptActivity;
import com.galtalix.ticky.presentation.activities.CategoriesPickerActivity;
import com.galtalix.ticky.presentation.activities.MainActivity;
import com.galtalix.ticky.presentation.dialogs.DatePickerDialogFragment;
import com.galtalix.ticky.presentation.viewmodels.MainViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.scanlibrary.ScanActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import static com.galtalix.ticky.Host.signIn;
import static com.galtalix.ticky.Host.waitFor;
import static com.galtalix.ticky.ReceiptsListTest.app;
import static com.galtalix.ticky.ReceiptsListTest.find;
import static com.galtalix.ticky.ReceiptsListTest.launchMain;
import static com.galtalix.ticky.ReceiptsListTest.mainController;
import static com.galtalix.ticky.ReceiptsListTest.photo;
import static com.galtalix.ticky.ReceiptsListTest.row;
import static com.galtalix.ticky.ReceiptsListTest.store;
import static com.galtalix.ticky.ReceiptsListTest.viewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a receipt from the list with every picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddReceiptTest {

    /** The form's fields, in layout order: start, end, category, place, description, notification. */
    static EditText field(Activity add, int index) {
        // Children 0 and 1 of R.id.content come before the fields, so index 0 (start) is child 2
        // and index 5 (notification) is child 7.
        return ((TextInputLayout) ((LinearLayout) add.findViewById(R.id.content)).getChildAt(2 + index)).getEditText();
    }

    static Dialog latestDialog() throws InterruptedException {
        // getLatestDialog returns the last dialog shown, even a dismissed one, so the isShowing
        // check makes callers wait for one that is still open.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the day in the open date picker and accepts it. */
    static void pickDate(Activity activity, int year, int month, int day) throws InterruptedException {
        // The date picker lives in the platform FragmentManager, not the support one, under
        // DatePickerDialogFragment.TAG.
        waitFor(() -> activity.getFragmentManager().findFragmentByTag(DatePickerDialogFragment.TAG) != null);
        DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag(DatePickerDialogFragment.TAG);
        // month uses Calendar's zero-based constants, as the callers pass Calendar.MAY.
        picker.onDayOfMonthSelected(year, month, day);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // Waiting for removal keeps the next pickDate from finding this picker again.
        waitFor(() -> activity.getFragmentManager().findFragmentByTag(DatePickerDialogFragment.TAG) == null);
    }

    /** Runs the activity started for a result, lets it act, and hands its result back. */
    static <T extends Activity> T answerWith(Activity from, ShadowActivity.IntentForResult started, Class<T> type,
                                             ActivityAction<T> action) throws Exception {
        // Building from the started intent gives the picker its extras; setup runs it through
        // resume.
        T next = Robolectric.buildActivity(type, started.intent).setup().get();
        action.run(next);
        // The action must end the picker, or it has set no result to pass back.
        assertTrue(next.isFinishing());
        // Delivers the picker's code and intent to from as the answer to that very request, so its
        // onActivityResult runs.
        shadowOf(from).receiveResult(started.intent, shadowOf(next).getResultCode(), shadowOf(next).getResultIntent());
        return next;
    }

    interface ActivityAction<T> {
        void run(T activity) throws Exception;
    }

    /** The photo card: picks from the gallery, then ScanActivity's crop result comes back. */
    static File pickFromGallery(AddReceiptActivity add) throws Exception {
        ((LinearLayout) add.findViewById(R.id.image)).getChildAt(0).performClick();
        // The chooser dialog's gallery option, which must start an ACTION_OPEN_DOCUMENT request.
        latestDialog().findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult documents = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, documents.intent.getAction());
        // The gallery answers with a file Uri for ReceiptsListTest.photo("gallery").
        shadowOf(add).receiveResult(documents.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo("gallery")))));
        // Next, the activity starts ScanActivity to crop the chosen picture.
        ShadowActivity.IntentForResult crop = shadowOf(add).getNextStartedActivityForResult();
        answerWith(add, crop, ScanActivity.class, scan -> scan.findViewById(com.scanlibrary.R.id.doneButton).performClick());
        // The crop request's "image" extra gives the file that the stored receipt is expected to
        // name as its photo.
        return new File(((Uri) crop.intent.getParcelableExtra("image")).getPath());
    }

    /** Chooses the category at the given row of CategoriesPickerActivity; returns its id. */
    static String pickCategory(AddReceiptActivity add, int index) throws Exception {
        // Field 2 is the category field, which starts CategoriesPickerActivity.
        field(add, 2).performClick();
        CategoriesPickerActivity chosen = answerWith(add, shadowOf(add).getNextStartedActivityForResult(), CategoriesPickerActivity.class, picker -> {
            RecyclerView list = find(picker.getWindow().getDecorView(), RecyclerView.class);
            // Rows appear only after the list loads, so the wait lasts until the row at index
            // exists.
            waitFor(() -> list.getChildCount() > index);
            list.getChildAt(index).performClick();
        });
        // The picker returns the chosen Category under the "category" extra.
        return ((Category) shadowOf(chosen).getResultIntent().getParcelableExtra("category")).id;
    }

    @Test
    public void aReceiptFilledWithEveryPickerIsStoredAndListed() throws Exception {
        signIn(true);
        MainActivity main = launchMain();
        MainViewModel vm = viewModel(main);
        // The list's R.id.pig view must be shown before the add button is used.
        waitFor(() -> main.findViewById(R.id.pig) != null);
        main.findViewById(R.id.fab).performClick();
        // Host.next returns the activity that main started, here the add form.
        AddReceiptActivity add = (AddReceiptActivity) Host.next(main);
        View save = add.findViewById(R.id.button);

        // Without image and category the save is refused.
        save.performClick();
        // Saving an empty form shows an error dialog with add_receipt_fill_form_error, which is
        // dismissed before filling in.
        MaterialDialog error = (MaterialDialog) latestDialog();
        assertEquals(add.getString(R.string.add_receipt_fill_form_error), error.getContentView().getText().toString());
        error.getActionButton(DialogAction.POSITIVE).performClick();

        File image = pickFromGallery(add);
        // The thumbnail loads after the crop result, so its drawable is awaited.
        waitFor(() -> ((ImageView) add.findViewById(R.id.receipt_image)).getDrawable() != null);

        field(add, 0).performClick();
        // Start 10 May 2024; the end below is 10 May 2026, so the later assertions can tell the
        // two dates apart.
        pickDate(add, 2024, Calendar.MAY, 10);
        field(add, 1).performClick();
        pickDate(add, 2026, Calendar.MAY, 10);

        String category = pickCategory(add, 1);

        // Location permission is granted up front so that tapping the place field goes on to its
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        field(add, 3).performClick();
        waitFor(() -> true);
        // The place picker's answer comes back as four extras: id, name, latitude and longitude.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("place_id", "p1").putExtra("place_name", "Shop")
                        .putExtra("place_latitude", 40.5).putExtra("place_longitude", -3.25));

        field(add, 4).setText("New TV");

        field(add, 5).performClick();
        // Field 5 opens the notification dialog.
        AlertDialog notifications = (AlertDialog) latestDialog();
        // A week before the end, by phone (checked at first) and e-mail.
        RecyclerView times = find(notifications.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> times.getChildCount() > 1);
        times.getChildAt(1).performClick();
        // The e-mail box is ticked in addition to phone, so both notification flags should be
        // stored.
        notifications.findViewById(R.id.email).performClick();
        notifications.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Saving waits until the place name shows in field 3, so that the place is part of the
        // form when it is saved.
        waitFor(() -> "Shop".equals(field(add, 3).getText().toString()));
        save.performClick();
        waitFor(add::isFinishing);

        // Reads the receipts kept on the device through the app's repository, blocking until they
        // are returned.
        List<Receipt> stored = ((AndroidApplication) app()).getApplicationComponent().receiptsRepository().cached().blockingGet();
        assertEquals(1, stored.size());
        Receipt receipt = stored.get(0);
        assertEquals("New TV", receipt.description);
        assertEquals(image.getPath(), receipt.photoURL);
        // A receipt created on the device keeps both dirty flags set.
        assertTrue(receipt.dirty && receipt.dirtyPhoto);
        assertEquals("p1", receipt.placeID);
        assertEquals("Shop", receipt.placeName);
        assertEquals(10, receipt.startDate.get(Calendar.DAY_OF_MONTH));
        assertEquals(2026, receipt.endDate.get(Calendar.YEAR));
        assertTrue(receipt.notifPhone && receipt.notifEmail);
        // A week before the end: 7 × 86,400,000 = 604,800,000 ms earlier than endDateMillis.
        assertEquals(receipt.endDateMillis - 7 * DateUtils.DAY_IN_MILLIS, receipt.notifTime);
        assertEquals(category, receipt.categoryID);

        // Pausing and resuming the main screen makes the list load again, and the new receipt
        // should then be at row 1.
        mainController.pause().resume();
        waitFor(() -> vm.items.size() == 2 && "New TV".equals(row(vm, 1).name.get()));
    }

    @Test
    public void aSaveThatTheDeviceRefusesLeavesTheFormUsable() throws Exception {
        signIn(true);
        // Opens the form on a receipt already stored through ReceiptsListTest.store.
        AddReceiptActivity edit = (AddReceiptActivity) Host.launch(AddReceiptActivity.getIntent(app(), store("r1", "TV", "3", 5)));
        // The category field fills only once the stored receipt has loaded.
        waitFor(() -> field(edit, 2).getText().length() > 0);
        // The device's database refuses writes, as when its storage fails.
        FlowManager.getDatabase(AppDatabase.class).getWritableDatabase().compileStatement("PRAGMA query_only = ON").executeUpdateDelete();

        // With the database read-only, this save fails.
        edit.findViewById(R.id.button).performClick();
        // Once the save has failed, the pickers answer again.
        waitFor(() -> {
            // Each pass taps the category field; once a picker is started, the form is taking
            // input again. getNextStartedActivityForResult consumes what it returns.
            field(edit, 2).performClick();
            return shadowOf(edit).getNextStartedActivityForResult() != null;
        });
        // A failed save must leave the form open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void theCameraWaitsForItsPermissionWithRationaleAndDeniedDialogs() throws Exception {
        signIn(true);
        AddReceiptActivity add = (AddReceiptActivity) Host.launch(AddReceiptActivity.getIntent(app()));
        View card = ((LinearLayout) add.findViewById(R.id.image)).getChildAt(0);
        String camera = Manifest.permission.CAMERA;

        // Refused once with a reason to give: the rationale.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(camera, true);
        card.performClick();
        // The chooser dialog's camera option, which asks for the camera permission.
        latestDialog().findViewById(R.id.camera).performClick();
        answerPermission(add, PackageManager.PERMISSION_DENIED);
        // With a rationale due, a denial brings up the rationale dialog.
        MaterialDialog rationale = (MaterialDialog) latestDialog();
        assertEquals(add.getString(R.string.permissions_camera_rationale), rationale.getContentView().getText().toString());
        rationale.getActionButton(DialogAction.POSITIVE).performClick();

        // Refused for good: the denied dialog, whose accept opens the app's settings.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(camera, false);
        card.performClick();
        latestDialog().findViewById(R.id.camera).performClick();
        answerPermission(add, PackageManager.PERMISSION_DENIED);
        // With no rationale due, the same denial brings up the denied dialog.
        MaterialDialog denied = (MaterialDialog) latestDialog();
        assertEquals(add.getString(R.string.permissions_camera_denied), denied.getContentView().getText().toString());
        denied.getActionButton(DialogAction.POSITIVE).performClick();
        // Accepting the denied dialog starts the app details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(add).getNextStartedActivity().getAction());

        // Granted: the camera takes the photo, which goes on to cropping.
        card.performClick();
        latestDialog().findViewById(R.id.camera).performClick();
        answerPermission(add, PackageManager.PERMISSION_GRANTED);
        // Once the permission is granted, the camera capture request follows.
        ShadowActivity.IntentForResult photo = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.intent.getAction());
        // An OK result with no data intent is enough to go on to cropping.
        shadowOf(add).receiveResult(photo.intent, Activity.RESULT_OK, null);
        assertEquals(ScanActivity.class.getName(), shadowOf(add).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * The request answered last, kept so that each answerPermission waits for a newer request
     * instead of answering the same one twice.
     */
    private static ShadowActivity.PermissionsRequest answered;

    /** The user's answer to the camera permission request, through the activity's own callback. */
    private static void answerPermission(Activity activity, int answer) throws InterruptedException {
        // Compared by identity: only a request object other than the last answered one ends the
        // wait.
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null
                && shadowOf(activity).getLastRequestedPermission() != answered);
        ShadowActivity.PermissionsRequest request = answered = shadowOf(activity).getLastRequestedPermission();
        // The test expects the camera permission to be the first name in the request.
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // The grant comes before the dispatch, so a check of the permission agrees with the
            // answer that the activity receives.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // As the system answers: through Activity's own dispatch, which also ends the pending request.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer}));
        waitFor(() -> true);
    }
}
