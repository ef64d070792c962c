/*
 * Wraps one AppCompatActivity and its FragmentManager to start the screens, dialogs and system
 * pickers the presentation layer uses, and to pack and unpack the results those screens return.
 * Each screen launched for a result gets its own request code. The parent's onActivityResult
 * passes that code to the matching isX check and the data Intent to the matching getX method. That
 * method reads the extra under the same key the setX method wrote inside the launched screen.
 * Dialog methods hand back the Rx type their dialog class returns, and a few methods subscribe
 * themselves and drop the outcome.
 */
package com.galtalix.ticky.presentation;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.galtalix.ticky.R;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.pojo.PermissionResult;
import com.galtalix.ticky.pojo.Place;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.pojo.ReceiptNotification;
import com.galtalix.ticky.pojo.ReceiptsFilters;
import com.galtalix.ticky.pojo.User;
import com.galtalix.ticky.presentation.activities.AddReceiptActivity;
import com.galtalix.ticky.presentation.activities.CategoriesPickerActivity;
import com.galtalix.ticky.presentation.activities.LoginActivity;
import com.galtalix.ticky.presentation.activities.PagerLoginActivity;
import com.galtalix.ticky.presentation.activities.PurchasesActivity;
import com.galtalix.ticky.presentation.activities.ReceiptPhotoActivity;
import com.galtalix.ticky.presentation.activities.ReceiptsFilterActivity;
import com.galtalix.ticky.presentation.activities.ShadowGoogleLoginActivity;
import com.galtalix.ticky.presentation.activities.TutorialActivity;
import com.galtalix.ticky.presentation.activities.WelcomeBackActivity;
import com.galtalix.ticky.presentation.dialogs.CompletableDialog;
import com.galtalix.ticky.presentation.dialogs.ConfirmDialog;
import com.galtalix.ticky.presentation.dialogs.DatePickerDialogFragment;
import com.galtalix.ticky.presentation.dialogs.PermissionsDialog;
import com.galtalix.ticky.presentation.dialogs.PickImageSourceDialog;
import com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.scanlibrary.ScanActivity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.Calendar;

import pl.aprilapps.easyphotopicker.EasyImage;

@SuppressWarnings("unused")
public class Navigator {

    /**
     * Request codes for startActivityForResult must all differ so each isX check can tell which
     * launch a result belongs to. The String constants are Intent extra keys, shared by the setter
     * that runs in the child screen and the getter that runs in the parent.
     */
    private static final int LOGIN = 1;
    private static final int GOOGLE_LOGIN = 2;
    private static final String LOGIN_RESULT = "login_result";
    private static final int WELCOME_BACK = 4;
    private static final int LOGIN_PAGER = 5;
    private static final String PAGER_POSITION = "position";
    private static final int CROP_IMAGE = 6;
    private static final int PLACE_PICKER = 7;
    private static final int CATEGORIES_PICKER = 8;
    private static final String CATEGORIES_RESULT = "category";
    private static final int RECEIPTS_FILTER = 9;
    private static final String FILTERS_RESULT = "filters";

    /**
     * The same activity serves as context, launcher and result holder. The setResult methods
     * finish this activity, so they only make sense when called from inside a screen that was
     * launched for a result.
     */
    private final AppCompatActivity activity;
    private final FragmentManager fragmentManager;

    public Navigator(AppCompatActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public Completable showError(@StringRes int msgRes) {
        return CompletableDialog.show(activity, R.string.dialog_error_title, msgRes);
    }

    /**
     * RESULT_OK is -1, so a RESULT_FIRST_USER result (value 1), such as the one
     * setLoginPagerPosition sets, returns false here.
     */
    public boolean isResultOK(int resultCode) {
        return Activity.RESULT_OK == resultCode;
    }

    public void close() {
        // supportFinishAfterTransition lets a shared-element return transition play before the
        // activity finishes.
        activity.supportFinishAfterTransition();
    }

    public void sharePDF(File pdf) {

        // The authority must match a FileProvider declared in the manifest, and the PDF must lie
        // under a path that provider exposes, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".easyphotopicker.fileprovider", pdf);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Wrapping the intent in a chooser makes the user pick a target app on each share rather
        // than reusing a default.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.pdf_export_chooser_title)));
    }

    /* Login */

    public void showLogin() {
        activity.startActivityForResult(LoginActivity.getIntent(activity), LOGIN);
    }

    public void showPagerLoginToGoogle(View background, View icon, View callToAction) {
        showPagerLogin(background, icon, callToAction, PagerLoginActivity.GOOGLE);
    }

    /**
     * Each view gets the same transition name here as in its Pair, so the scene transition can
     * match it with the view of that name in the launched screen. The position value is passed to
     * PagerLoginActivity's intent.
     */
    private void showPagerLogin(View background, View icon, View callToAction, int position) {
        ViewCompat.setTransitionName(background, "background");
        ViewCompat.setTransitionName(icon, "icon");
        ViewCompat.setTransitionName(callToAction, "text");
        ActivityCompat.startActivityForResult(activity, PagerLoginActivity.getIntent(activity, position), LOGIN_PAGER,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create(background, "background"),
                        Pair.create(icon, "icon"), Pair.create(callToAction, "text")).toBundle());
    }

    public void showGoogleLogin() {
        activity.startActivityForResult(ShadowGoogleLoginActivity.getIntent(activity), GOOGLE_LOGIN);
    }

    public boolean isGoogleLogin(int requestCode) {
        return GOOGLE_LOGIN == requestCode;
    }

    public void showWelcomeBack(String email, String provider) {
        activity.startActivityForResult(WelcomeBackActivity.getIntent(activity, email, provider), WELCOME_BACK);
    }

    public boolean isWelcomeBack(int requestCode) {
        return WELCOME_BACK == requestCode;
    }

    /**
     * Runs in the login screen: the User travels back under LOGIN_RESULT, which isLoginResultOK
     * and getLoginResult then read in the parent.
     */
    public void setLoginResultOK(User user) {
        Intent intent = new Intent();
        intent.putExtra(LOGIN_RESULT, user);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Also reports RESULT_OK, but with no LOGIN_RESULT extra, so the parent tells this case apart
     * through isLoginResultOK returning false rather than through the result code.
     */
    public void setLoginResultError() {
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Android delivers a null Intent when the child sets no result, and calling hasExtra on null
     * throws NullPointerException.
     */
    public boolean isLoginResultOK(Intent data) {
        return data.hasExtra(LOGIN_RESULT);
    }

    public User getLoginResult(Intent data) {
        return data.getParcelableExtra(LOGIN_RESULT);
    }

    public boolean isLoginPager(int requestCode) {
        return LOGIN_PAGER == requestCode;
    }

    /**
     * Does not finish the activity. isResultOK reports false for RESULT_FIRST_USER.
     */
    public void setLoginPagerPosition(int position) {
        Intent intent = new Intent();
        intent.putExtra(PAGER_POSITION, position);
        activity.setResult(Activity.RESULT_FIRST_USER, intent);
    }

    /**
     * Returns 0 when the extra is missing.
     */
    public int getLoginPagerPosition(Intent data) {
        return data.getIntExtra(PAGER_POSITION, 0);
    }


    /* Tutorial */

    public void showTutorial() {
        activity.startActivity(TutorialActivity.getIntent(activity));
    }

    /* Add / Edit Receipt */

    public void showAddReceipt(View backgroundView) {
        ActivityCompat.startActivity(activity, AddReceiptActivity.getIntent(activity),
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, backgroundView, "button").toBundle());
    }

    public void showReceiptPhoto(View image, String name) {
        ActivityCompat.startActivity(activity, ReceiptPhotoActivity.getIntent(activity, name),
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, image, "img").toBundle());
    }

    public void showEditReceipt(View background, Receipt receipt) {
        ActivityCompat.startActivity(activity, AddReceiptActivity.getIntent(activity, receipt),
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, background, "bg").toBundle());
    }

    /**
     * Runs the permission use case once with false and, only if that result is not granted, runs
     * it again with true. A dialog appears only when the second result is also denied: the
     * rationale text if the result says a rationale should be shown, otherwise the denied text.
     * onPermissionGranted runs at most once. None of the subscriptions are kept, so they cannot be
     * disposed from here.
     */
    public void checkPermission(UseCase<Single<PermissionResult>> useCase, Runnable onPermissionGranted, @StringRes int rationale, @StringRes int denied) {
        useCase.execute(false).subscribe(
                result -> {
                    if (result.granted) onPermissionGranted.run();
                    else {
                        useCase.execute(true).subscribe(
                                result2 -> {
                                    if (result2.granted) onPermissionGranted.run();
                                    else {
                                        if (result2.shouldShowRequestPermissionRationale)
                                            PermissionsDialog.showRationale(activity, rationale).subscribe();
                                        else
                                            PermissionsDialog.showDenied(activity, denied).subscribe();
                                    }
                                });
                    }
                });
    }

    public Observable<Integer> showImagePicker() {
        return PickImageSourceDialog.show(activity);
    }

    /**
     * The option is a value emitted by showImagePicker, compared against the dialog's constants.
     */
    public boolean pickedCamera(int option) {
        return PickImageSourceDialog.PICKED_CAMERA == option;
    }

    public boolean pickedGallery(int option) {
        return PickImageSourceDialog.PICKED_GALLERY == option;
    }

    public void showCropImage(Uri uri) {
        activity.startActivityForResult(ScanActivity.getIntent(activity, uri), CROP_IMAGE);
    }

    public boolean isCropImage(int requestCode) {
        return CROP_IMAGE == requestCode;
    }

    /**
     * The scan activity returns the cropped image's Uri under the extra key scannedResult.
     */
    public Uri getCropImageResult(Intent data) {
        return data.getParcelableExtra("scannedResult");
    }

    /**
     * Type 0 is passed to EasyImage. The picked image comes back through the activity's
     * onActivityResult, where EasyImage handles it rather than any request code defined in this
     * class.
     */
    public void showCamera() {
        EasyImage.openCamera(activity, 0);
    }

    public void showGallery() {
        EasyImage.openDocuments(activity, 0);
    }

    public Maybe<Calendar> showDatePicker() {
        return DatePickerDialogFragment.show(fragmentManager);
    }

    /**
     * Building the picker intent can throw when Google Play services is missing or out of date.
     * Any exception shows an error dialog instead of starting the picker.
     */
    public void showPlacePicker() {
        try {
            PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
            Intent intent = builder.build(activity);
            activity.startActivityForResult(intent, PLACE_PICKER);
        } catch (Exception e) {
            showError(R.string.add_receipt_play_services_error).subscribe();
        }
    }

    public boolean isPlacePicker(int requestCode) {
        return PLACE_PICKER == requestCode;
    }

    /**
     * When the place name has length 0, the name falls back to getLatLng().toString(). The id and
     * coordinates are copied into the app's own Place type.
     */
    public Place getPlacePickerResult(Intent data) {
        com.google.android.gms.location.places.Place place = PlacePicker.getPlace(activity, data);
        String name = place.getName().length() > 0 ? place.getName().toString() : place.getLatLng().toString();
        return new Place(place.getId(), name, place.getLatLng().latitude, place.getLatLng().longitude);
    }

    public void showCategoriesPicker() {
        activity.startActivityForResult(CategoriesPickerActivity.getIntent(activity), CATEGORIES_PICKER);
    }

    /**
     * Runs inside CategoriesPickerActivity and finishes it; the parent reads the Category back
     * with getCategoriesPickerResult.
     */
    public void setCategoriesPickerResult(Category category) {
        Intent intent = new Intent();
        intent.putExtra(CATEGORIES_RESULT, category);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public boolean isCategoriesPicker(int requestCode) {
        return CATEGORIES_PICKER == requestCode;
    }

    public Category getCategoriesPickerResult(Intent data) {
        return data.getParcelableExtra(CATEGORIES_RESULT);
    }

    public Maybe<ReceiptNotification> showNotificationsPicker(ReceiptNotification current) {
        return PickNotificationsDialog.show(activity, current);
    }

    /**
     * Subscribes itself, so the caller gets no signal when the dialog closes.
     */
    public void showEmptyFieldsFormError() {
        showError(R.string.add_receipt_fill_form_error).subscribe();
    }

    public Single<Boolean> showConfirmDeleteReceiptDialog() {
        return ConfirmDialog.show(activity, R.string.dialog_confirm_delete_receipt_title, R.string.dialog_confirm_delete_receipt_body);
    }


    /* Receipts Filter */
    public void showReceiptsFilter(ReceiptsFilters filters) {
        activity.startActivityForResult(ReceiptsFilterActivity.getIntent(activity, filters), RECEIPTS_FILTER);
        // Must follow the start call to replace the default animation: the filter screen slides in
        // from the top while the current screen stays put.
        activity.overridePendingTransition(R.anim.slide_in_down, R.anim.stay);
    }

    public boolean isReceiptsFilter(int requestCode) {
        return RECEIPTS_FILTER == requestCode;
    }

    public void setReceiptsFilterResult(ReceiptsFilters filters) {
        Intent intent = new Intent();
        intent.putExtra(FILTERS_RESULT, filters);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        // Called after finish so the exit animation applies: the filter screen slides up and out,
        // the reverse of showReceiptsFilter.
        activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_up);
    }

    public ReceiptsFilters getReceiptsFilterResult(Intent data) {
        return data.getParcelableExtra(FILTERS_RESULT);
    }

    public void showPurchases(View backgroundImage) {
        ActivityCompat.startActivity(activity, PurchasesActivity.getIntent(activity),
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, backgroundImage, "img").toBundle());
    }

    public AppCompatActivity getActivity() {
        return activity;
    }
}
