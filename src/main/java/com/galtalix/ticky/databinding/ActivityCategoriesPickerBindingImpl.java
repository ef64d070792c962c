/*
 * Keeps the categories RecyclerView in step with the picker view model. Setters and observed
 * changes set bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears
 * those bits under the lock and pushes vm.items, with the item binding, into the adapter. The view
 * model is observed in registration slot 1 and its items list in slot 0. Replacing vm, replacing
 * its items field or changing the list therefore each lead to a fresh setAdapter call. The toolbar
 * is only looked up, never bound.
 */
package com.galtalix.ticky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalix.ticky.BR;
import com.galtalix.ticky.R;

/**
 * Binds the categories picker list to CategoriesPickerViewModel.items with the given item binding.
 * Dirty bits: 0x1 vm.items, 0x2 vm, 0x4 itemBinding, 0x8 full rebind.
 */
public class ActivityCategoriesPickerBindingImpl extends ActivityCategoriesPickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the toolbar's view id to index 2 of the array that mapBindings fills, which the
        // constructor then casts to Toolbar.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityCategoriesPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCategoriesPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: vm.items in slot 0 and vm in slot 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass binds the adapter even before setVm
        // or setItemBinding is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone already passes every check in
                // executeBindings, since each one tests the whole 0xf mask.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.galtalix.ticky.presentation.viewmodels.CategoriesPickerViewModel) variable);
        }
        else if (BR.itemBinding == variableId) {
            setItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.galtalix.ticky.presentation.viewmodels.CategoryViewModel>) variable);
        }
        else {
            // Returns false for any variable id this layout does not declare, so callers can tell
            // the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galtalix.ticky.presentation.viewmodels.CategoriesPickerViewModel Vm) {
        // Moves the slot-1 observer from the old view model to the new one, or drops it for null,
        // so onChangeVm only hears from the current object.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.galtalix.ticky.presentation.viewmodels.CategoryViewModel> ItemBinding) {
        // ItemBinding is not registered for observation, so changes made inside it after this call
        // are only seen on a later rebind.
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls: 0 holds vm.items and 1
                // holds vm, and any other slot reports no change.
                return onChangeVmItems((androidx.databinding.ObservableList<com.galtalix.ticky.presentation.viewmodels.CategoryViewModel>) object, fieldId);
            case 1 :
                return onChangeVm((com.galtalix.ticky.presentation.viewmodels.CategoriesPickerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList<com.galtalix.ticky.presentation.viewmodels.CategoryViewModel> VmItems, int fieldId) {
        // Only BR._all sets bit 0x1, and returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galtalix.ticky.presentation.viewmodels.CategoriesPickerViewModel Vm, int fieldId) {
        // BR.items: replacing the list field marks the same bit as a change inside the list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.items) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.galtalix.ticky.presentation.viewmodels.CategoryViewModel> vmItems = null;
        com.galtalix.ticky.presentation.viewmodels.CategoriesPickerViewModel vm = mVm;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.galtalix.ticky.presentation.viewmodels.CategoryViewModel> itemBinding = mItemBinding;

        // The list is reread for every input of the adapter call, itemBinding included, so a new
        // item binding never reaches setAdapter with a null list.
        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.items
                    vmItems = vm.items;
                }
                // Re-registers slot 0 on whatever list vm.items now holds, or clears it when vm or
                // items is null, so list changes keep reaching onChangeVmItems after the field is
                // replaced.
                updateRegistration(0, vmItems);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any dirty bit, and vmItems or itemBinding may be null here; the trailing
            // nulls pass no custom adapter, item ids, view holder factory or diff config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, itemBinding, vmItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm
        flag 2 (0x4L): itemBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
