/*
 * Backs the add and edit receipt screen. The form fields are observable values bound to the
 * layout, filled with defaults for a new receipt or from an existing one, and copied back onto the
 * receipt only in save. User actions open pickers through the navigator; some results arrive by
 * subscription and others through onActivityResult. While a save is in flight, the loading flag
 * blocks picking, the date, place, category and notification pickers, and save itself. Save and
 * delete run their use cases on the io scheduler, and when either completes it executes the
 * createdReceipt view service.
 */
package com.galtalix.ticky.presentation.viewmodels;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galtalix.ticky.R;
import com.galtalix.ticky.domain.interactor.DefaultObserver;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.pojo.PermissionResult;
import com.galtalix.ticky.pojo.Place;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.pojo.ReceiptNotification;
import com.galtalix.ticky.presentation.Navigator;
import com.galtalix.ticky.presentation.viewservices.ViewService;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

public class AddReceiptViewModel extends ViewModel {
    @Bindable
    public ObservableBoolean loading = new ObservableBoolean();
    @Bindable
    public ObservableField<String> image = new ObservableField<>();
    @Bindable
    public ObservableField<Calendar> startDate = new ObservableField<>();
    @Bindable
    public ObservableField<Calendar> endDate = new ObservableField<>();
    @Bindable
    public ObservableField<Place> place = new ObservableField<>();
    @Bindable
    public ObservableField<Category> category = new ObservableField<>();
    @Bindable
    public ObservableField<String> description = new ObservableField<>();
    /**
     * Holds an offset in seconds before the end date. See save for how it becomes
     * receipt.notifTime.
     */
    @Bindable
    public ObservableField<ReceiptNotification> notification = new ObservableField<>();

    /**
     * Never null after construction, because a missing receipt is replaced by a new one.
     */
    private Receipt receipt;
    private Navigator navigator;
    private UseCase<Completable> saveReceipt;
    private UseCase<Completable> deleteReceipt;
    private ViewService createdReceipt;
    private UseCase<Single<PermissionResult>> hasLocationAccess;
    private UseCase<Single<PermissionResult>> hasCameraAccess;
    /**
     * Set by the end date and notification pickers. When it is true, save sets receipt.notified
     * back to false.
     */
    private boolean changedNotifications;


    @Inject
    AddReceiptViewModel(final Receipt receipt,
                        final Navigator navigator,
                        final @Named("getCategoryForReceipt") UseCase<Single<Category>> categoryForReceipt,
                        final @Named("saveReceipt") UseCase<Completable> saveReceipt,
                        final @Named("deleteReceipt") UseCase<Completable> deleteReceipt,
                        final @Named("createdReceipt") ViewService createdReceipt,
                        final @Named("hasLocationAccess") UseCase<Single<PermissionResult>> hasLocationAccess,
                        final @Named("hasCameraAccess") UseCase<Single<PermissionResult>> hasCameraAccess) {
        this.receipt = receipt;
        this.navigator = navigator;
        this.saveReceipt = saveReceipt;
        this.deleteReceipt = deleteReceipt;
        this.createdReceipt = createdReceipt;
        this.hasLocationAccess = hasLocationAccess;
        this.hasCameraAccess = hasCameraAccess;

        // New receipt: the default dates run from today to two years later.
        if (this.receipt == null) {
            Calendar calendar = Calendar.getInstance();
            startDate.set(calendar);
            // A second Calendar is needed. Adding two years to the first instance would also move
            // startDate, which holds that same object.
            calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 2);
            endDate.set(calendar);

            this.receipt = new Receipt();
            // The id exists from construction, so repeated saves of this view model write the same
            // receipt id.
            this.receipt.id = UUID.randomUUID().toString();
        } else {
            image.set(receipt.photoURL);
            startDate.set(receipt.startDate);
            endDate.set(receipt.endDate);
            description.set(receipt.description);
            // The category is looked up asynchronously and arrives through SetCategoryObserver.
            // Until it does, category is null and save reports empty fields.
            categoryForReceipt.execute(receipt)
                    .toObservable()
                    .subscribe(new SetCategoryObserver());
            // The place is restored only when an id is stored; a name or coordinates alone are
            // ignored.
            if (receipt.placeID != null) {
                place.set(new Place(receipt.placeID, receipt.placeName, receipt.placeLat, receipt.placeLng));
            }
            // A zero notifTime means no notification. Otherwise the absolute time is turned back
            // into seconds before the end date: an endDateMillis of 90,000,000 and a notifTime of
            // 3,600,000 give 86,400 seconds. Integer division drops any leftover milliseconds.
            if (0 != receipt.notifTime) {
                notification.set(new ReceiptNotification((receipt.endDateMillis - receipt.notifTime) / 1000, receipt.notifPhone, receipt.notifEmail));
            }
        }
    }

    public void delete() {
        // The dialog's boolean is filtered, so only a confirmation starts the delete and a cancel
        // emits nothing further.
        navigator.showConfirmDeleteReceiptDialog()
                .filter(delete -> delete)
                .subscribe(aBoolean -> {
                    deleteReceipt.execute(receipt)
                            .subscribeOn(Schedulers.io())
                            .toObservable()
                            .subscribe(new DeleteReceiptObserver());
                });
    }

    public void pickImage(View view) {
        if (loading.get())
            return;

        // TextUtils.isEmpty treats null and an empty string alike, so a cleared image reopens the
        // picker.
        if (TextUtils.isEmpty(image.get())) {
            // Select method for getting new image.
            navigator.showImagePicker()
                    .subscribe(pick -> {
                        // The camera goes through a permission check first, while the gallery
                        // opens directly. A pick that matches neither does nothing.
                        if (navigator.pickedCamera(pick)) {
                            checkCameraPermissionAndShow();
                        } else if (navigator.pickedGallery(pick)) {
                            navigator.showGallery();
                        }
                    });
        } else {
            // Show already picked photo
            navigator.showReceiptPhoto(view, image.get());
        }
    }

    public void clearImage() {
        // Makes the next pickImage open the picker again. Save also fails validation until a new
        // image is set.
        image.set(null);
    }

    public void showStartDatePicker() {
        if (loading.get())
            return;

        navigator.showDatePicker().subscribe(date -> startDate.set(date));
    }

    public void showEndDatePicker() {
        if (loading.get())
            return;

        navigator.showDatePicker()
                .subscribe(date -> {
                    // The notification is stored relative to the end date, so moving the end date
                    // moves the reminder too. The flag lets save reset notified.
                    changedNotifications = true;
                    endDate.set(date);
                });
    }

    public void showPlacePicker() {
        if (loading.get())
            return;

        // The place picker opens only through the permission check. The two strings are the
        // rationale message and the denied message.
        navigator.checkPermission(hasLocationAccess,
                () -> navigator.showPlacePicker(),
                R.string.permissions_location_rationale,
                R.string.permissions_location_denied);
    }

    public void showCategoriesPicker() {
        if (loading.get())
            return;

        navigator.showCategoriesPicker();
    }

    public void showNotificationPicker() {
        if (loading.get())
            return;

        navigator.showNotificationsPicker(notification.get())
                .subscribe(picked -> {
                    changedNotifications = true;
                    notification.set(picked);
                });
    }

    public void save() {
        if (loading.get())
            return;

        // Image, category and both dates are required; description, place and notification are
        // optional.
        if (TextUtils.isEmpty(image.get()) || category.get() == null || startDate.get() == null || endDate.get() == null) {
            navigator.showEmptyFieldsFormError();
            return;
        }

        // Set before the receipt is touched, so every guarded action is blocked. It is cleared
        // when SaveReceiptObserver completes or fails.
        loading.set(true);

        this.receipt.dirty = true;
        this.receipt.photoURL = image.get();

        this.receipt.setStartDate(startDate.get());
        this.receipt.setEndDate(endDate.get());

        this.receipt.categoryID = category.get().id;

        this.receipt.description = description.get();

        // When no place is picked, the receipt keeps whatever place fields it already had.
        Place place = this.place.get();
        if (place != null) {
            this.receipt.placeID = place.id;
            this.receipt.placeName = place.name;
            this.receipt.placeLat = place.latitude;
            this.receipt.placeLng = place.longitude;
        }

        // notifTime is reset first, so removing the notification saves zero, the no-notification
        // value the constructor checks for.
        this.receipt.notifTime = 0;
        ReceiptNotification notification = this.notification.get();
        if (notification != null) {
            // endDateMillis is read after the setEndDate call above. Example: an endDateMillis of
            // 90,000,000 and a time of 86,400 seconds give 90,000,000 - 86,400,000 = 3,600,000.
            // The L suffix keeps the multiplication in long arithmetic even if time is an int.
            this.receipt.notifTime = this.receipt.endDateMillis - notification.time * 1000L;
            this.receipt.notifPhone = notification.viaPush;
            this.receipt.notifEmail = notification.viaEmail;
        }

        if (changedNotifications) {
            this.receipt.notified = false;
        }

        // SaveReceiptObserver handles the outcome of this write.
        saveReceipt.execute(this.receipt)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .subscribe(new SaveReceiptObserver());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave every field unchanged.
        if (!navigator.isResultOK(resultCode))
            return;

        if (navigator.isCropImage(requestCode)) {
            // dirtyPhoto flags that the photo came from a new crop; image now holds the path of
            // the cropped file.
            receipt.dirtyPhoto = true;
            image.set(navigator.getCropImageResult(data).getPath());
        } else if (navigator.isPlacePicker(requestCode)) {
            place.set(navigator.getPlacePickerResult(data));
        } else if (navigator.isCategoriesPicker(requestCode)) {
            category.set(navigator.getCategoriesPickerResult(data));
        }
    }

    private void checkCameraPermissionAndShow() {
        navigator.checkPermission(hasCameraAccess,
                () -> navigator.showCamera(),
                R.string.permissions_camera_rationale,
                R.string.permissions_camera_denied);
    }

    /**
     * Sends a picked image file to the crop screen. The cropped result comes back through
     * onActivityResult.
     */
    public void imagePicked(File file) {
        navigator.showCropImage(Uri.fromFile(file));
    }

    /**
     * Receives the category looked up in the constructor for an existing receipt.
     */
    private class SetCategoryObserver extends DefaultObserver<Category> {
        @Override
        public void onNext(Category category) {
            super.onNext(category);
            AddReceiptViewModel.this.category.set(category);
        }
    }

    /**
     * Clears loading on both outcomes so the form unlocks again; only success runs createdReceipt.
     */
    private final class SaveReceiptObserver extends DefaultObserver<Object> {
        @Override
        public void onComplete() {
            super.onComplete();
            AddReceiptViewModel.this.loading.set(false);
            AddReceiptViewModel.this.createdReceipt.execute();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            AddReceiptViewModel.this.loading.set(false);
        }
    }

    /**
     * On completion it clears loading and runs createdReceipt, the same steps as a successful
     * save.
     */
    private final class DeleteReceiptObserver extends DefaultObserver<Object> {
        @Override
        public void onComplete() {
            super.onComplete();
            AddReceiptViewModel.this.loading.set(false);
            AddReceiptViewModel.this.createdReceipt.execute();
        }
    }
}
