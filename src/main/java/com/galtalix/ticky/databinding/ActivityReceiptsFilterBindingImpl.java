/*
 * Keeps the receipts filter screen's views in step with a ReceiptsFilterViewModel and a category
 * ItemBinding. Setters and observable callbacks set bits in mDirtyFlags and call requestRebind,
 * and executeBindings takes a snapshot of the bits and refreshes only the views those bits cover.
 * Each observed value has a local field id (0 endDate, 1 startDate, 2 vm, 3 categories, 4 text, 5
 * category), and its change handler maps that id to one bit. Bit 0x80 stands for the first full
 * setup of fonts, click listeners and the text watcher. Text typed into the search field flows
 * back into vm.text, and six click sources are routed through _internalCallbackOnClick to the view
 * model or the spinner.
 */
package com.galtalix.ticky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.galtalix.ticky.BR;

/**
 * Implementing the click Listener lets every view's OnClickListener lead into the single
 * _internalCallbackOnClick method, which tells them apart by the integer source id each callback
 * was built with.
 */
public class ActivityReceiptsFilterBindingImpl extends ActivityReceiptsFilterBinding implements com.galtalix.ticky.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null here, so mapBindings gets no included layouts and no extra id-to-index
     * table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds entry N of the array returned by mapBindings, so the suffix
     * matches the index read in the constructor; index 4 has no field here because it is the
     * spinner handed to the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each callback wraps this binding with its own source id, fixed in the constructor
     * (mCallback13 is 1 up to mCallback18 is 6), and that id picks the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Runs from the text watcher installed on mboundView8 whenever its text changes, copying the
     * view's current string into vm.text; if vm or vm.text is null the typed text stays only in
     * the view.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.text.get()
            //         is vm.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm.text
            androidx.databinding.ObservableField<java.lang.String> vmText = null;
            // vm
            com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.text != null
            boolean vmTextJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmText = vm.text;

                vmTextJavaLangObjectNull = (vmText) != (null);
                if (vmTextJavaLangObjectNull) {




                    // Setting vm.text notifies its observers, so onChangeVmText marks bit 0x10 and
                    // a later pass writes the same string back into mboundView8.
                    vmText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x80.
     * Bit meanings: 0x1 endDate, 0x2 startDate, 0x4 vm, 0x8 categories, 0x10 text, 0x20 category,
     * 0x40 itemBinding, 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityReceiptsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of views to map, filling indexes 0 through 10 of the bindings array
        // used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the local field ids 0 to 5 used by
        // updateRegistration and onFieldChange; bindings[4] becomes the spinner field.
        super(bindingComponent, root, 6
            , (android.widget.Spinner) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // The spinner's tag is cleared like the other views; the superclass assigned the spinner
        // from bindings[4].
        this.spinner.setTag(null);
        // Marks the root view with this binding so that a later lookup from the view finds it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 6);
        // Sets bit 0x80 and schedules the first pass, which applies fonts and listeners and reads
        // every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Every mask in executeBindings contains 0x80, so any bits that
        // were pending are covered anyway and the next pass refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work, because that method clears the flags
        // at its start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than itemBinding and vm returns false, so the caller knows this layout
        // lacks that variable.
        if (BR.itemBinding == variableId) {
            setItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.galtalix.ticky.presentation.viewmodels.CategoryViewModel>) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Changing the item binding sets only bit 0x40, which appears only in mask 0xcc, so the next
     * pass rebuilds just the spinner adapter.
     */
    @Override
    public void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.galtalix.ticky.presentation.viewmodels.CategoryViewModel> ItemBinding) {
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.itemBinding);
        super.requestRebind();
    }
    /**
     * updateRegistration(2, Vm) moves the property-change listener from the old view model to the
     * new one. Bit 0x4 is in every value mask (0x85, 0x86, 0xcc, 0x94, 0xa4) but is not 0x80, so a
     * new view model re-reads all its fields without redoing fonts and listeners.
     */
    @Override
    public void setVm(@Nullable com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel Vm) {
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object registered under localFieldId reports a change. Returning true
        // marks bits and asks for a rebind; an unknown slot or an ignored field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEndDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 1 :
                return onChangeVmStartDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 2 :
                return onChangeVm((com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel) object, fieldId);
            case 3 :
                return onChangeVmCategories((androidx.databinding.ObservableList<com.galtalix.ticky.presentation.viewmodels.CategoryViewModel>) object, fieldId);
            case 4 :
                return onChangeVmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCategory((androidx.databinding.ObservableField<com.galtalix.ticky.pojo.Category>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEndDate(androidx.databinding.ObservableField<java.util.Calendar> VmEndDate, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField.set sends) counts here;
        // any other field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDate(androidx.databinding.ObservableField<java.util.Calendar> VmStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a property notification from the view model to the bit of the value it names. For
     * example, if vm notifies BR.startDate, bit 0x2 makes the next pass read vm.startDate again
     * and move registration 1 onto it; BR._all marks the whole view model (0x4).
     */
    private boolean onChangeVm(com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.startDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.endDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.categories) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.category) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCategories(androidx.databinding.ObservableList<com.galtalix.ticky.presentation.viewmodels.CategoryViewModel> VmCategories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmText(androidx.databinding.ObservableField<java.lang.String> VmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCategory(androidx.databinding.ObservableField<com.galtalix.ticky.pojo.Category> VmCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.Calendar> vmEndDate = null;
        androidx.databinding.ObservableField<java.util.Calendar> vmStartDate = null;
        com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel vm = mVm;
        java.lang.String vmCategoryName = null;
        java.util.Calendar vmEndDateGet = null;
        androidx.databinding.ObservableField<com.galtalix.ticky.pojo.Category> vmCategory = null;
        java.util.Calendar vmStartDateGet = null;
        androidx.databinding.ObservableList<com.galtalix.ticky.presentation.viewmodels.CategoryViewModel> vmCategories = null;
        java.lang.String vmTextGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.galtalix.ticky.presentation.viewmodels.CategoryViewModel> itemBinding = mItemBinding;
        androidx.databinding.ObservableField<java.lang.String> vmText = null;
        com.galtalix.ticky.pojo.Category vmCategoryGet = null;

        // 0xff covers all eight bits, so the reads run whenever anything is dirty. Each inner mask
        // is its value's own bit plus 0x4 (vm) and 0x80 (full refresh).
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x85 is endDate, vm and full refresh. With a null vm, vmEndDate stays null,
            // updateRegistration(0, null) drops the old listener, and the end-date view is given
            // null.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (vm != null) {
                        // read vm.endDate
                        vmEndDate = vm.endDate;
                    }
                    // Registering again on every read keeps slot 0 attached to whichever field
                    // object vm holds now, so replacing the field does not leave a listener on the
                    // old one.
                    updateRegistration(0, vmEndDate);


                    if (vmEndDate != null) {
                        // read vm.endDate.get()
                        vmEndDateGet = vmEndDate.get();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {

                    if (vm != null) {
                        // read vm.startDate
                        vmStartDate = vm.startDate;
                    }
                    updateRegistration(1, vmStartDate);


                    if (vmStartDate != null) {
                        // read vm.startDate.get()
                        vmStartDateGet = vmStartDate.get();
                    }
            }
            // Mask 0xcc also includes 0x40, because the spinner adapter needs both the categories
            // list and the item binding.
            if ((dirtyFlags & 0xccL) != 0) {

                    if (vm != null) {
                        // read vm.categories
                        vmCategories = vm.categories;
                    }
                    updateRegistration(3, vmCategories);
            }
            // Example: typing sets only 0x10 through vm.text. 0x10 & 0x94 is nonzero, so the text
            // is read again, while 0x10 & 0x85 and 0x10 & 0x86 are zero, so the date views are
            // left untouched.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (vm != null) {
                        // read vm.text
                        vmText = vm.text;
                    }
                    updateRegistration(4, vmText);


                    if (vmText != null) {
                        // read vm.text.get()
                        vmTextGet = vmText.get();
                    }
            }
            // Reads through two nullable steps; if the category field or its value is null,
            // vmCategoryName stays null and the category view is given null text.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.category
                        vmCategory = vm.category;
                    }
                    updateRegistration(5, vmCategory);


                    if (vmCategory != null) {
                        // read vm.category.get()
                        vmCategoryGet = vmCategory.get();
                    }


                    if (vmCategoryGet != null) {
                        // read vm.category.get().name
                        vmCategoryName = vmCategoryGet.name;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full refresh. Fonts, click listeners and the text watcher use no
            // view-model values, so they are set once rather than on every change.
            com.galtalix.ticky.presentation.ViewBindings.setTypeface(this.mboundView1, "fonts/JosefinSans-SemiBold.ttf");
            this.mboundView10.setOnClickListener(mCallback18);
            com.galtalix.ticky.presentation.ViewBindings.setTypeface(this.mboundView10, "fonts/JosefinSans-SemiBold.ttf");
            com.galtalix.ticky.presentation.ViewBindings.setTypeface(this.mboundView2, "fonts/JosefinSans-SemiBold.ttf");
            this.mboundView2.setOnClickListener(mCallback13);
            com.galtalix.ticky.presentation.ViewBindings.setTypeface(this.mboundView3, "fonts/JosefinSans-SemiBold.ttf");
            this.mboundView3.setOnClickListener(mCallback14);
            com.galtalix.ticky.presentation.ViewBindings.setTypeface(this.mboundView5, "fonts/JosefinSans-SemiBold.ttf");
            this.mboundView6.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback16);
            com.galtalix.ticky.presentation.ViewBindings.setTypeface(this.mboundView8, "fonts/JosefinSans-SemiBold.ttf");
            // Installs mboundView8androidTextAttrChanged as the after-change hook, which carries
            // each edit back into vm.text; the three null arguments leave the other watcher stages
            // unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // setDate receives null when vm or its start-date field is null.
            com.galtalix.ticky.presentation.ViewBindings.setDate(this.mboundView2, vmStartDateGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.galtalix.ticky.presentation.ViewBindings.setDate(this.mboundView3, vmEndDateGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCategoryName);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmTextGet);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            // Rebuilds the spinner's adapter from the item binding and the categories list, with
            // list_categories_simple_cell as the layout argument; a null list is passed on as it
            // is.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.spinner, itemBinding, (java.lang.Integer)null, vmCategories, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter<com.galtalix.ticky.presentation.viewmodels.CategoryViewModel>)null, com.galtalix.ticky.R.layout.list_categories_simple_cell, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with: 1 start-date field, 2 end-date
        // field, 3 image mboundView6, 4 image mboundView7, 5 image mboundView9, 6 button
        // mboundView10.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel vm = mVm;


                // With no view model bound the click does nothing; sources 2, 5 and 6 follow the
                // same rule.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showStartDatePicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showEndDatePicker();
                }
                break;
            }
            case 3: {
                // spinner != null
                boolean spinnerJavaLangObjectNull = false;



                spinnerJavaLangObjectNull = (spinner) != (null);
                if (spinnerJavaLangObjectNull) {


                    // Opens the spinner as if it had been tapped, so the image beside it acts as a
                    // second trigger.
                    spinner.performClick();
                }
                break;
            }
            case 4: {
                // spinner != null
                boolean spinnerJavaLangObjectNull = false;



                spinnerJavaLangObjectNull = (spinner) != (null);
                if (spinnerJavaLangObjectNull) {


                    // Moves the spinner back to its first entry.
                    spinner.setSelection(0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clearText();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.galtalix.ticky.presentation.viewmodels.ReceiptsFilterViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.apply();
                }
                break;
            }
        }
    }
}
