/*
 * Binds the add/edit receipt screen's views to an AddReceiptViewModel and an isEdit flag. Setters
 * and field-change callbacks OR bits into mDirtyFlags and ask for a rebind. executeBindings then
 * takes a snapshot of those bits and clears them, reads only the view-model fields whose bits are
 * set, re-registers change listeners on those fields, and writes the values into the views. Clicks
 * on the inputs, the image card and the save button all pass through _internalCallbackOnClick into
 * view-model actions. The description field is two-way, so typed text flows back into
 * vm.description.
 */
package com.galtalix.ticky.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galtalix.ticky.BR;
import com.galtalix.ticky.R;
import com.galtalix.ticky.generated.callback.OnClickListener;
import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.pojo.Place;
import com.galtalix.ticky.pojo.ReceiptNotification;
import com.galtalix.ticky.presentation.ViewBindings;
import com.galtalix.ticky.presentation.viewmodels.AddReceiptViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tbuonomo.materialsquareloading.MaterialSquareLoading;

import java.util.Calendar;

public class ActivityAddReceiptBindingImpl extends ActivityAddReceiptBinding implements OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 16–20 of the bindings array for views that have an id but no
     * bound expression; the constructor casts exactly those slots (scroll 16, content 17, image
     * 18, category 19, appbar 20).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 16);
        sViewsWithIds.put(R.id.content, 17);
        sViewsWithIds.put(R.id.image, 18);
        sViewsWithIds.put(R.id.category, 19);
        sViewsWithIds.put(R.id.appbar, 20);
    }

    /**
     * The mboundView fields hold views that have no id and are reached only through their slot in
     * the bindings array; the number in each name is that slot.
     */
    @NonNull
    private final TextInputEditText mboundView10;
    @NonNull
    private final TextInputEditText mboundView11;
    @NonNull
    private final TextInputEditText mboundView12;
    @NonNull
    private final MaterialSquareLoading mboundView15;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextInputEditText mboundView7;
    @NonNull
    private final TextInputEditText mboundView8;
    @NonNull
    private final TextInputEditText mboundView9;
    /**
     * One click listener per clickable view. The digit in a field's name is not its source id:
     * mCallback5, for example, is built with id 1.
     */
    @NonNull
    private final View.OnClickListener mCallback11;
    @NonNull
    private final View.OnClickListener mCallback6;
    @NonNull
    private final View.OnClickListener mCallback12;
    @NonNull
    private final View.OnClickListener mCallback9;
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback8;
    @NonNull
    private final View.OnClickListener mCallback10;
    @NonNull
    private final View.OnClickListener mCallback7;
    // Two-way binding: copies the description text back into vm.description
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Reads the current text as a String. If no view model is attached, or its description
            // field is null, the edit is dropped rather than stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);

            AddReceiptViewModel vm = mVm;
            boolean vmDescriptionJavaLangObjectNull = false;
            boolean vmJavaLangObjectNull = false;
            ObservableField vmDescription = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDescription = vm.description;
                vmDescriptionJavaLangObjectNull = (vmDescription) != (null);
                if (vmDescriptionJavaLangObjectNull) {

                    vmDescription.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 vm, 0x2 category, 0x4 notification, 0x8 endDate, 0x10 place, 0x20 startDate,
     * 0x40 description, 0x80 image, 0x100 loading, 0x200 isEdit, 0x400 rebind everything. Access
     * is guarded by synchronized(this) because setters and field callbacks may run off the binding
     * thread.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because 0x400 is part of every mask that
            // executeBindings tests, so this one bit forces every block, including the one-time
            // view setup.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ActivityAddReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 9 is the number of observable local field ids (0–8) that onFieldChange dispatches
        // on. The casts pull each named view from its slot, with slot 0 as the root
        // CoordinatorLayout.
        super(bindingComponent, root, 9,
                (AppBarLayout) bindings[20],
                (Button) bindings[13],
                (TextInputLayout) bindings[19],
                (View) bindings[1],
                (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[17],
                (CoordinatorLayout) bindings[0],
                (LinearLayout) bindings[18],
                (ImageView) bindings[5],
                (NestedScrollView) bindings[16],
                (Toolbar) bindings[14]);
        // Clears the tag that was used to locate each bound view during mapping, so the views keep
        // no binding marker afterwards.
        this.button.setTag(null);
        this.categoryColor.setTag(null);
        this.categoryImage.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView10 = (TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (MaterialSquareLoading) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.receiptImage.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The integer passed to each listener selects the matching case in
        // _internalCallbackOnClick, so changing one of these ids means changing that switch as
        // well.
        mCallback11 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 3);
        // Queues the first full bind; until it runs, the views show only layout defaults.
        invalidateAll();
    }

    public ActivityAddReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 is the size of the bindings array, slots 0 to 20, which matches the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((AddReceiptViewModel) variable);
        } else if (BR.isEdit == variableId) {
            // The Boolean is unboxed into the primitive setter, so the value must be non-null.
            setIsEdit((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable AddReceiptViewModel Vm) {
        // Registers a change listener on the new view model as local field 0 before storing it, so
        // property changes on vm reach onChangeVm. Passing null drops the listener on the previous
        // model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized (this) {
            // Only the title block (mask 0x600) depends on this bit, so toggling isEdit leaves
            // every other view untouched.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((AddReceiptViewModel) object, fieldId);
            case 1:
                return onChangeVmCategory((ObservableField<Category>) object, fieldId);
            case 2:
                return onChangeVmNotification((ObservableField<ReceiptNotification>) object, fieldId);
            case 3:
                return onChangeVmEndDate((ObservableField<Calendar>) object, fieldId);
            case 4:
                return onChangeVmPlace((ObservableField<Place>) object, fieldId);
            case 5:
                return onChangeVmStartDate((ObservableField<Calendar>) object, fieldId);
            case 6:
                return onChangeVmDescription((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeVmImage((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(AddReceiptViewModel Vm, int fieldId) {
        // BR._all means the whole view model changed. A specific property id means that property
        // now points at a different observable object, so only that field's bit is set;
        // executeBindings then re-reads the field and moves the listener to the new object.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.category) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.startDate) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.endDate) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.place) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.notification) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCategory(ObservableField<Category> VmCategory, int fieldId) {
        // ObservableField.set reports BR._all as the changed id, which is why each field handler
        // accepts only that id and marks its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotification(ObservableField<ReceiptNotification> VmNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndDate(ObservableField<Calendar> VmEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlace(ObservableField<Place> VmPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDate(ObservableField<Calendar> VmStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(ObservableField<String> VmDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(ObservableField<String> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and zeroing under the lock means any change that arrives while
            // views are being updated sets fresh bits and triggers another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmCategoryColor = 0;
        int vmCategoryImageResId = 0;
        String isEditToolbarAndroidStringAddReceiptEditTitleToolbarAndroidStringAddReceiptTitle = null;
        Category vmCategoryGet = null;
        int vmCategoryImage = 0;
        String vmDescriptionGet = null;
        ObservableField<Calendar> vmEndDate = null;
        int vmLoadingViewVISIBLEViewGONE = 0;
        Place vmPlaceGet = null;
        ObservableField<ReceiptNotification> vmNotification = null;
        ReceiptNotification vmNotificationGet = null;
        ObservableField<Category> vmCategory = null;
        ObservableField<Place> vmPlace = null;
        Calendar vmEndDateGet = null;
        AddReceiptViewModel vm = mVm;
        ObservableField<Calendar> vmStartDate = null;
        ObservableField<String> vmDescription = null;
        String vmCategoryName = null;
        ObservableField<String> vmImage = null;
        String vmImageGet = null;
        boolean textUtilsIsEmptyVmImage = false;
        String vmPlaceName = null;
        boolean vmLoadingGet = false;
        boolean isEdit = mIsEdit;
        ObservableBoolean vmLoading = null;
        int textUtilsIsEmptyVmImageViewGONEViewVISIBLE = 0;
        Calendar vmStartDateGet = null;
        boolean vmCategoryGetJavaLangObjectNull = false;

        // 0x5ff covers the vm, each of its fields, and full invalidation, but not isEdit (0x200).
        // A change to isEdit alone therefore skips every view-model read.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Category is re-read when vm is replaced, when the category field changes, or on full
            // invalidation. updateRegistration then moves listener slot 1 onto whatever field
            // object vm currently holds, or removes it when vm is null.
            if ((dirtyFlags & 0x403L) != 0) {
                    if (vm != null) {
                        vmCategory = vm.category;
                    }
                    updateRegistration(1, vmCategory);


                if (vmCategory != null) {
                    // read vm.category.get()
                    vmCategoryGet = vmCategory.get();
                }


                // A null category leaves name null and color 0, which later clears the text and
                // gives a transparent background.
                if (vmCategoryGet != null) {
                    // read vm.category.get().name
                    vmCategoryName = vmCategoryGet.name;
                    // read vm.category.get().color
                    vmCategoryColor = vmCategoryGet.color;
                }

                vmCategoryGetJavaLangObjectNull = (vmCategoryGet) == (null);
                if ((dirtyFlags & 0x403L) != 0) {
                    if (vmCategoryGetJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            // 0x800 on the local copy records that a category exists, and it gates
                            // the read of category.image further down. 0x1000 marks the null case.
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (vm != null) {
                        vmImage = vm.image;
                    }
                    updateRegistration(7, vmImage);


                if (vmImage != null) {
                    // read vm.image.get()
                    vmImageGet = vmImage.get();
                }


                // TextUtils.isEmpty is true for both null and an empty string, so a missing image
                // path hides the clear-image view.
                textUtilsIsEmptyVmImage = TextUtils.isEmpty(vmImageGet);


                if ((dirtyFlags & 0x481L) != 0) {
                    if (textUtilsIsEmptyVmImage) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read TextUtils.isEmpty(vm.image.get()) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyVmImageViewGONEViewVISIBLE = ((textUtilsIsEmptyVmImage) ? (View.GONE) : (View.VISIBLE));
            }
            // Place name stays null when either vm.place or its value is null, which empties the
            // place field.
            if ((dirtyFlags & 0x411L) != 0) {
                    if (vm != null) {
                        vmPlace = vm.place;
                    }
                    updateRegistration(4, vmPlace);


                if (vmPlace != null) {
                    // read vm.place.get()
                    vmPlaceGet = vmPlace.get();
                }


                if (vmPlaceGet != null) {
                    // read vm.place.get().name
                    vmPlaceName = vmPlaceGet.name;
                }
            }
            // Notification and end date are read together because the notification text needs
            // both. An endDate change (0x8) therefore also refreshes the notification view.
            if ((dirtyFlags & 0x40dL) != 0) {
                    if (vm != null) {
                        vmNotification = vm.notification;
                    }
                    updateRegistration(2, vmNotification);
                    if (vm != null) {
                        vmEndDate = vm.endDate;
                    }
                    updateRegistration(3, vmEndDate);


                if (vmNotification != null) {
                    // read vm.notification.get()
                    vmNotificationGet = vmNotification.get();
                }
                if (vmEndDate != null) {
                    // read vm.endDate.get()
                    vmEndDateGet = vmEndDate.get();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (vm != null) {
                        vmDescription = vm.description;
                    }
                    updateRegistration(6, vmDescription);


                if (vmDescription != null) {
                    // read vm.description.get()
                    vmDescriptionGet = vmDescription.get();
                }
            }
            // The loading flag defaults to false when vm or vm.loading is null, so the spinner is
            // hidden in that case.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (vm != null) {
                        vmLoading = vm.loading;
                    }
                    updateRegistration(8, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }

                if ((dirtyFlags & 0x501L) != 0) {
                    if (vmLoadingGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read vm.loading.get() ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE = ((vmLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (vm != null) {
                        vmStartDate = vm.startDate;
                    }
                    updateRegistration(5, vmStartDate);


                if (vmStartDate != null) {
                    // read vm.startDate.get()
                    vmStartDateGet = vmStartDate.get();
                }
            }
        }


        // The title string comes from the toolbar's resources and is chosen by isEdit.
        if ((dirtyFlags & 0x600L) != 0) {

                    // read (isEdit) ? (@string/add_receipt_edit_title) : (@string/add_receipt_title)
                    isEditToolbarAndroidStringAddReceiptEditTitleToolbarAndroidStringAddReceiptTitle = ((isEdit) ? (toolbar.getResources().getString(R.string.add_receipt_edit_title)) : (toolbar.getResources().getString(R.string.add_receipt_title)));

            if((dirtyFlags & 0x600L) != 0) {
                if(isEdit) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // Only reached when a category was present, so category.image is never read from a null
        // object.
        if ((dirtyFlags & 0x800L) != 0) {
            if (vmCategoryGet != null) {
                // read vm.category.get().image
                vmCategoryImage = vmCategoryGet.image;
            }
        }

        // With no category the icon resource id is -1; otherwise it is category.image. For
        // example, a category whose image is 42 yields 42, while a null category yields -1 even
        // though vmCategoryImage stays 0.
        if ((dirtyFlags & 0x403L) != 0) {
                // read vm.category.get() == null ? -1 : vm.category.get().image
                vmCategoryImageResId = ((vmCategoryGetJavaLangObjectNull) ? (-1) : (vmCategoryImage));
        }
        // These calls run only on a full rebind (bit 0x400), which after construction means once,
        // unless invalidateAll is called again. They apply click listeners, fonts, icon tints and
        // the description text watcher.
        if ((dirtyFlags & 0x400L) != 0) {

            this.button.setOnClickListener(mCallback12);
            ViewBindings.setTypeface(this.button, "fonts/JosefinSans-SemiBold.ttf");
            ViewBindings.setTypeface(this.mboundView10, "fonts/JosefinSans-SemiBold.ttf");
            this.mboundView10.setOnClickListener(mCallback10);
            ViewBindings.setDrawableTint(this.mboundView10, "ic_map_marker", getColorFromResource(mboundView10, R.color.textColor));
            ViewBindings.setTypeface(this.mboundView11, "fonts/JosefinSans-SemiBold.ttf");
            ViewBindings.setDrawableTint(this.mboundView11, "ic_description", getColorFromResource(mboundView11, R.color.textColor));
            // Attaches the inverse listener so every text change copies the text into
            // vm.description; the other three watcher hooks are left unset.
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            ViewBindings.setTypeface(this.mboundView12, "fonts/JosefinSans-SemiBold.ttf");
            this.mboundView12.setOnClickListener(mCallback11);
            ViewBindings.setDrawableTint(this.mboundView12, "ic_bell", getColorFromResource(mboundView12, R.color.textColor));
            this.mboundView3.setOnClickListener(mCallback5);
            ViewBindings.setTypeface(this.mboundView4, "fonts/JosefinSans-SemiBold.ttf");
            this.mboundView6.setOnClickListener(mCallback6);
            ViewBindings.setTypeface(this.mboundView7, "fonts/JosefinSans-SemiBold.ttf");
            this.mboundView7.setOnClickListener(mCallback7);
            ViewBindings.setDrawableTint(this.mboundView7, "ic_calendar", getColorFromResource(mboundView7, R.color.textColor));
            ViewBindings.setTypeface(this.mboundView8, "fonts/JosefinSans-SemiBold.ttf");
            this.mboundView8.setOnClickListener(mCallback8);
            ViewBindings.setDrawableTint(this.mboundView8, "ic_calendar", getColorFromResource(mboundView8, R.color.textColor));
            ViewBindings.setTypeface(this.mboundView9, "fonts/JosefinSans-SemiBold.ttf");
            this.mboundView9.setOnClickListener(mCallback9);
            ViewBindings.setDrawableTint(this.mboundView9, "ic_category", getColorFromResource(mboundView9, R.color.textColor));
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // convertColorToDrawable turns the category's color int into a solid drawable, so
            // color 0 from a null category gives a transparent background.
            ViewBindingAdapter.setBackground(this.categoryColor, Converters.convertColorToDrawable(vmCategoryColor));
            ViewBindings.loadVectorRes(this.categoryImage, vmCategoryImageResId);
            // mboundView9 shows the category name; it is also the view that opens the category
            // picker.
            TextViewBindingAdapter.setText(this.mboundView9, vmCategoryName);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, vmPlaceName);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // Pushes vm.description into the field it was typed into.
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so this
            // does not echo the two-way write back into the field.
            TextViewBindingAdapter.setText(this.mboundView11, vmDescriptionGet);
        }
        if ((dirtyFlags & 0x40dL) != 0) {

            // The notification text depends on both the end date and the notification value, so
            // either bit (0x8 or 0x4), or a vm change, refreshes it.
            ViewBindings.setTextFromNotification(this.mboundView12, vmEndDateGet, vmNotificationGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Visibility follows the loading flag: VISIBLE while loading, GONE otherwise.
            this.mboundView15.setVisibility(vmLoadingViewVISIBLEViewGONE);
            ViewBindings.setLoading(this.mboundView15, vmLoadingGet);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The clear-image button is shown only when an image path is set, while receiptImage
            // is always given the current path, null included.
            this.mboundView6.setVisibility(textUtilsIsEmptyVmImageViewGONEViewVISIBLE);
            ViewBindings.loadImageNoCrop(this.receiptImage, vmImageGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            ViewBindings.setDate(this.mboundView7, vmStartDateGet);
        }
        // Tested with 0x409 rather than 0x40d so that a notification-only change (0x4) leaves the
        // end-date field alone. For example, a set on endDate (0x8) passes both this test and
        // 0x40d, so both views update.
        if ((dirtyFlags & 0x409L) != 0) {

            ViewBindings.setDate(this.mboundView8, vmEndDateGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.toolbar.setTitle(isEditToolbarAndroidStringAddReceiptEditTitleToolbarAndroidStringAddReceiptTitle);
        }
    }

    /**
     * Receives every click through the id given to each OnClickListener. Mapping: 1 image card, 2
     * clear-image view, 3 start date, 4 end date, 5 category, 6 place, 7 notification, 8 save
     * button. The view model is read once into a local, and each case does nothing when it is
     * null.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        AddReceiptViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // vm.pickImage(receiptImage)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The receipt ImageView itself is passed so the view model can act on the view
                    // that shows the chosen image.
                    vm.pickImage(receiptImage);
                }
                break;
            }
            case 2: {
                // vm.clearImage()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clearImage();
                }
                break;
            }
            case 3: {
                // vm.showStartDatePicker()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Comes from the first calendar field (mboundView7); the second calendar field
                    // (mboundView8) leads to the end-date picker.
                    vm.showStartDatePicker();
                }
                break;
            }
            case 4: {
                // vm.showEndDatePicker()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showEndDatePicker();
                }
                break;
            }
            case 5: {
                // vm.showCategoriesPicker()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showCategoriesPicker();
                }
                break;
            }
            case 6: {
                // vm.showPlacePicker()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showPlacePicker();
                }
                break;
            }
            case 7: {
                // vm.showNotificationPicker()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Triggered by mboundView12, the field that shows the notification text built
                    // from the end date and notification.
                    vm.showNotificationPicker();
                }
                break;
            }
            case 8: {
                // vm.save()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Triggered only by the bottom button (mCallback12).
                    vm.save();
                }
                break;
            }
        }
    }

}
