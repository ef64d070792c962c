/*
 * Binds one receipt row to a ReceiptViewModel and a MainViewModel, keeping the row's views in step
 * with their observable fields. Setters and field-change callbacks only set bits in mDirtyFlags
 * and request a rebind. Later, executeBindings takes and clears those bits under the object lock,
 * re-reads only the values whose bits are set, moves listeners onto the observables it read, and
 * writes the results into the views. Clicks and long clicks on the root go to the MainViewModel,
 * and toggling the checkbox writes the new state back into receipt.selected. Each local field slot
 * n from 0 to 8 owns dirty bit 1 << n, and bit 0x200 forces a full rebind.
 */
package com.galtalix.ticky.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galtalix.ticky.BR;
import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.presentation.ViewBindings;
import com.galtalix.ticky.presentation.viewmodels.MainViewModel;
import com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel;

import java.util.Calendar;

/**
 * Implements both callback listener interfaces, so the click wrappers built in the constructor
 * call back into the _internalCallback methods at the end of the class.
 */
public class ListReceiptsCellBindingImpl extends ListReceiptsCellBinding implements com.galtalix.ticky.generated.callback.OnLongClickListener.Listener, com.galtalix.ticky.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id data is stored at index 8 of the 9-slot bindings array that mapBindings
        // fills; the constructor casts each slot to its view type.
        sViewsWithIds.put(com.galtalix.ticky.R.id.data, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.CheckBox mboundView6;
    // click callbacks
    @androidx.annotation.Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener selectCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receipt.selected.get()
            //         is receipt.selected.set(checked)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            // receipt.selected != null
            boolean receiptSelectedJavaLangObjectNull = false;
            // receipt.selected
            ObservableBoolean receiptSelected = null;
            // receipt != null
            boolean receiptJavaLangObjectNull = false;
            // receipt
            ReceiptViewModel receipt = mReceipt;

            // If there is no receipt, or it has no selected field, the checkbox change is dropped
            // and nothing records it.
            receiptJavaLangObjectNull = (receipt) != (null);
            if (receiptJavaLangObjectNull) {
                receiptSelected = receipt.selected;

                receiptSelectedJavaLangObjectNull = (receiptSelected) != (null);
                if (receiptSelectedJavaLangObjectNull) {
                    receiptSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ListReceiptsCellBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps the 9 views of the inflated layout into an array, then hands that array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListReceiptsCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // Each mapped view's tag is reset to null, so the tag mapBindings used to find it does not
        // stay on the view.
        this.bg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.sync.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galtalix.ticky.generated.callback.OnLongClickListener(this, 2);
        mCallback1 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 1);
        // Marks the whole row dirty, so the first executeBindings attaches listeners and fonts and
        // fills every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x200 alone passes every mask test in
                // executeBindings, so any pending bits are already covered.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings, which resets the field to 0
            // before binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than receipt and list returns false and changes nothing.
        if (BR.receipt == variableId) {
            setReceipt((com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel) variable);
        }
        else if (BR.list == variableId) {
            setList((com.galtalix.ticky.presentation.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceipt(@androidx.annotation.Nullable com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel Receipt) {
        // Slot 1 moves its change listener to the new receipt, or drops it on null, so property
        // changes on an old receipt stop reaching this row.
        updateRegistration(1, Receipt);
        this.mReceipt = Receipt;
        synchronized(this) {
            // Bit 0x2 is in every receipt mask, so a new receipt refreshes all receipt-derived
            // views: image, date, name, checkbox, sync icon and background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.receipt);
        super.requestRebind();
    }
    @Override
    public void setList(@androidx.annotation.Nullable com.galtalix.ticky.presentation.viewmodels.MainViewModel List) {
        // Bit 0x8 is only in mask 0x228, so a new list recomputes only the checkbox container's
        // visibility; the click callbacks read mList when they fire.
        updateRegistration(3, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field slot, the same numbers passed to updateRegistration; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeReceiptEndDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 1 :
                return onChangeReceipt((com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel) object, fieldId);
            case 2 :
                return onChangeReceiptSyncing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeList((com.galtalix.ticky.presentation.viewmodels.MainViewModel) object, fieldId);
            case 4 :
                return onChangeReceiptSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeListSelectable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeReceiptCategory((androidx.databinding.ObservableField<com.galtalix.ticky.pojo.Category>) object, fieldId);
            case 7 :
                return onChangeReceiptImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeReceiptName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceiptEndDate(androidx.databinding.ObservableField<java.util.Calendar> ReceiptEndDate, int fieldId) {
        // An ObservableField reports its own set() as BR._all, so only that id marks the date
        // dirty; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceipt(com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel Receipt, int fieldId) {
        // BR._all means the whole receipt changed. Each other id sets the same bit as one field
        // slot. For example, BR.category sets 0x40, the category bit, and BR.endDate sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.category) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.endDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.syncing) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptSyncing(androidx.databinding.ObservableBoolean ReceiptSyncing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(com.galtalix.ticky.presentation.viewmodels.MainViewModel List, int fieldId) {
        // BR.selectable sets 0x20, the same bit as the selectable field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selectable) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptSelected(androidx.databinding.ObservableBoolean ReceiptSelected, int fieldId) {
        // The selected field's own change sets bit 0x10, the same bit the receipt sets for
        // BR.selected, so both paths refresh the checkbox.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListSelectable(androidx.databinding.ObservableBoolean ListSelectable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptCategory(androidx.databinding.ObservableField<com.galtalix.ticky.pojo.Category> ReceiptCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptImage(androidx.databinding.ObservableField<java.lang.String> ReceiptImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptName(androidx.databinding.ObservableField<java.lang.String> ReceiptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh bits and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // receipt.endDate
        ObservableField<Calendar> receiptEndDate = null;
        // receipt
        ReceiptViewModel receipt = mReceipt;
        // receipt.endDate.get()
        Calendar receiptEndDateGet = null;
        // receipt.category.get().color
        int receiptCategoryColor = 0;
        // receipt.syncing
        ObservableBoolean receiptSyncing = null;
        // receipt.category.get()
        Category receiptCategoryGet = null;
        // list
        MainViewModel list = mList;
        // receipt.syncing.get()
        boolean receiptSyncingGet = false;
        // receipt.selected
        ObservableBoolean receiptSelected = null;
        // receipt.selected.get()
        boolean receiptSelectedGet = false;
        // receipt.name.get()
        String receiptNameGet = null;
        // list.selectable.get()
        boolean listSelectableGet = false;
        // list.selectable
        ObservableBoolean listSelectable = null;
        // receipt.category
        ObservableField<Category> receiptCategory = null;
        // list.selectable.get() ? View.VISIBLE : View.GONE
        int listSelectableViewVISIBLEViewGONE = 0;
        // receipt.syncing.get() ? View.VISIBLE : View.GONE
        int receiptSyncingViewVISIBLEViewGONE = 0;
        // receipt.image
        ObservableField<String> receiptImage = null;
        // receipt.image.get()
        String receiptImageGet = null;
        // receipt.name
        ObservableField<String> receiptName = null;

        // 0x3d7 joins every receipt-related bit with 0x200. For example, a name change alone gives
        // 0x100, which passes here and then only in the 0x302 block, so only the name text is
        // reset.
        if ((dirtyFlags & 0x3d7L) != 0) {
            if ((dirtyFlags & 0x203L) != 0) {
                if (receipt != null) {
                    // read receipt.endDate
                    receiptEndDate = receipt.endDate;
                }
                // This registers even when receiptEndDate is null, so the old endDate field loses
                // its listener when the receipt is replaced or cleared.
                updateRegistration(0, receiptEndDate);

                if (receiptEndDate != null) {
                    // read receipt.endDate.get()
                    receiptEndDateGet = receiptEndDate.get();
                }
            }
            if ((dirtyFlags & 0x206L) != 0) {
                if (receipt != null) {
                    // read receipt.syncing
                    receiptSyncing = receipt.syncing;
                }
                updateRegistration(2, receiptSyncing);

                if (receiptSyncing != null) {
                    // read receipt.syncing.get()
                    receiptSyncingGet = receiptSyncing.get();
                }
                if ((dirtyFlags & 0x206L) != 0) {
                    // With no receipt or no syncing field, receiptSyncingGet stays false and the
                    // sync icon is hidden with GONE.
                    if (receiptSyncingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read receipt.syncing.get() ? View.VISIBLE : View.GONE
                receiptSyncingViewVISIBLEViewGONE = ((receiptSyncingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x212L) != 0) {
                if (receipt != null) {
                    // read receipt.selected
                    receiptSelected = receipt.selected;
                }
                updateRegistration(4, receiptSelected);

                if (receiptSelected != null) {
                    // read receipt.selected.get()
                    receiptSelectedGet = receiptSelected.get();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                if (receipt != null) {
                    // read receipt.category
                    receiptCategory = receipt.category;
                }
                updateRegistration(6, receiptCategory);

                if (receiptCategory != null) {
                    // read receipt.category.get()
                    receiptCategoryGet = receiptCategory.get();
                }
                // A missing category leaves receiptCategoryColor at 0, and that 0 is still turned
                // into the background drawable below.
                if (receiptCategoryGet != null) {
                    // read receipt.category.get().color
                    receiptCategoryColor = receiptCategoryGet.color;
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                if (receipt != null) {
                    // read receipt.image
                    receiptImage = receipt.image;
                }
                updateRegistration(7, receiptImage);

                if (receiptImage != null) {
                    // read receipt.image.get()
                    receiptImageGet = receiptImage.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (receipt != null) {
                    // read receipt.name
                    receiptName = receipt.name;
                }
                updateRegistration(8, receiptName);

                if (receiptName != null) {
                    // read receipt.name.get()
                    receiptNameGet = receiptName.get();
                }
            }
        }
        // The list block sits outside the receipt check because the list bits 0x8 and 0x20 are not
        // in 0x3d7.
        if ((dirtyFlags & 0x228L) != 0) {
            if (list != null) {
                // read list.selectable
                listSelectable = list.selectable;
            }
            updateRegistration(5, listSelectable);

            if (listSelectable != null) {
                // read list.selectable.get()
                listSelectableGet = listSelectable.get();
            }
            if ((dirtyFlags & 0x228L) != 0) {
                if (listSelectableGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read list.selectable.get() ? View.VISIBLE : View.GONE
            listSelectableViewVISIBLEViewGONE = ((listSelectableGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x242L) != 0) {
            // Runs for 0x242: a new receipt, a category change, or a full rebind.
            ViewBindingAdapter.setBackground(this.bg, Converters.convertColorToDrawable(receiptCategoryColor));
        }
        // Only invalidateAll, which the constructor calls, sets 0x200, so listeners, fonts and the
        // checkbox inverse listener are attached on full rebinds, not on each value change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
            ViewBindings.setTypeface(this.mboundView3, "fonts/JosefinSans-SemiBold.ttf");
            ViewBindings.setTypeface(this.mboundView4, "fonts/JosefinSans-SemiBold.ttf");
            // Passing null as the plain listener leaves only selectCheckedListener, which copies
            // each user toggle into receipt.selected.
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, (CompoundButton.OnCheckedChangeListener)null, selectCheckedListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            ViewBindings.loadImage(this.mboundView2, receiptImageGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            ViewBindings.setDate(this.mboundView3, receiptEndDateGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, receiptNameGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            // A null list or selectable field leaves listSelectableGet false, so the checkbox
            // container is GONE.
            this.mboundView5.setVisibility(listSelectableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, receiptSelectedGet);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            this.sync.setVisibility(receiptSyncingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // receipt
        com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel receipt = mReceipt;
        // list != null
        boolean listJavaLangObjectNull = false;
        // list != null ? list.select(receipt) : false
        boolean listJavaLangObjectNullListSelectReceipt = false;
        // list
        com.galtalix.ticky.presentation.viewmodels.MainViewModel list = mList;

        // The result of list.select(receipt) becomes the long-click result, so the press counts as
        // consumed only when select returns true; with no list it returns false. mReceipt is
        // passed as is, even when null.
        listJavaLangObjectNull = (list) != (null);
        if (listJavaLangObjectNull) {
            listJavaLangObjectNullListSelectReceipt = list.select(receipt);
        }
        return listJavaLangObjectNullListSelectReceipt;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // list != null
        boolean listJavaLangObjectNull = false;
        // receipt
        com.galtalix.ticky.presentation.viewmodels.ReceiptViewModel receipt = mReceipt;
        // list
        com.galtalix.ticky.presentation.viewmodels.MainViewModel list = mList;

        listJavaLangObjectNull = (list) != (null);
        // A click with no list does nothing; otherwise list.edit gets the current receipt and the
        // bg view.
        if (listJavaLangObjectNull) {
            list.edit(receipt, bg);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
