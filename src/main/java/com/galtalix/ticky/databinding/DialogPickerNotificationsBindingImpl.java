/*
 * Connects the notifications dialog's RecyclerView to the item binding and item list held by the
 * setters. Each setter stores its value, sets one dirty bit, notifies property listeners and
 * requests a rebind. executeBindings then passes both current values to
 * BindingRecyclerViewAdapters.setAdapter whenever any bit is set, so the adapter always receives
 * the two values together. The two checkboxes are only located by id and handed to the superclass.
 */
package com.galtalix.ticky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalix.ticky.BR;
import com.galtalix.ticky.R;

/**
 * Binds the reminder picker list to the dialog's items with the given item binding. The items are
 * a plain list, so nothing is observed: a change shows after the next setItems. Dirty bits: 0x1
 * itemBinding, 0x2 items, 0x4 full rebind.
 */
public class DialogPickerNotificationsBindingImpl extends DialogPickerNotificationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The checkboxes are found by id into slots 2 and 3; the RecyclerView in slot 1 and the
        // root in slot 0 are located by their tags.
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.email, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public DialogPickerNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the list and the two checkboxes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPickerNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, email (slot 3) before phone
        // (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // 0x4 alone passes the 0x7 test, so the first pass installs the adapter even if neither
        // variable was set, with both values null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it; 0x4 alone is enough to reach
                // setAdapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.itemBinding == variableId) {
            // The cast is unchecked: the generic type is erased, so any ItemBinding passes here.
            setItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog.Item>) variable);
        }
        else if (BR.items == variableId) {
            setItems((java.util.List<com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog.Item>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog.Item> ItemBinding) {
        // Stored without any registration, so later changes inside the item binding do not mark
        // this binding dirty.
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBinding);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog.Item> Items) {
        // Passing the same list instance again still sets the bit, so the adapter is set once more
        // on the next pass.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask under the lock lets a setter that runs during this pass leave its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        // Both fields are read on every pass, so a rebind started by either setter uses the latest
        // value of both.
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog.Item> itemBinding = mItemBinding;
        java.util.List<com.galtalix.ticky.presentation.dialogs.PickNotificationsDialog.Item> items = mItems;
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a lone setItems leaves mask 0x2, and 0x2 & 0x7 is nonzero, so this runs.
            // The four trailing nulls ask for no custom adapter, item ids, view holder factory or
            // diff config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, itemBinding, items, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBinding
        flag 1 (0x2L): items
        flag 2 (0x4L): null
    flag mapping end*/
}
