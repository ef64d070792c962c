/*
 * Binds the receipts list header layout to a MainViewModel. It shows the receipt count against the
 * limit, hides a buy text area once cloud sync is purchased, and sends two clicks back to the view
 * model. Setting vm, or a change in any of its three observables, sets bits in mDirtyFlags and
 * asks for a rebind; executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Both click listeners end in _internalCallbackOnClick, which tells them
 * apart by source id. The flag bits and local field ids must agree across onFieldChange, the
 * onChange helpers and the masks in executeBindings.
 */
package com.galtalix.ticky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalix.ticky.presentation.ViewBindings;

public class ListReceiptsHeaderCellBindingImpl extends ListReceiptsHeaderCellBinding implements com.galtalix.ticky.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views mapped only by id, so
     * mapBindings finds views through their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Source id 1 is the mboundView1 click that leads to showPurchases; source id 2, held by
     * mCallback25, is the mboundView5 click that leads to closeHeader.
     */
    private final android.view.View.OnClickListener mCallback24;

    public ListReceiptsHeaderCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views. Index 2 is img, which goes to the parent constructor;
        // the others become the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListReceiptsHeaderCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3 as handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            );
        // Each tag is cleared once its view is mapped; the binding itself is attached to the root
        // by setRootTag.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 1);
        // This leaves only flag 0x10 pending. Every mask in executeBindings includes 0x10, so the
        // first pass fills all views and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 on its own already selects
                // every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings.
     */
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
        // Returns false for any other id, so the caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 29: vm
        if (29 == variableId) {
            setVm((com.galtalix.ticky.presentation.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galtalix.ticky.presentation.viewmodels.MainViewModel Vm) {
        // Registers the view model as local field 3 in place of any earlier one, so its property
        // notifications reach onChangeVm.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both the 0x1d and 0x1a masks, so the next pass reads count, limit and
            // cloudSyncPurchased again from the new vm.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observable registered under localFieldId reports a change. Returning true
        // schedules a rebind; returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReceiptsLimit((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmCloudSyncPurchased((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmReceiptsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVm((com.galtalix.ticky.presentation.viewmodels.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three observable helpers handles only fieldId 0 and marks the single bit that
     * matches its field.
     */
    private boolean onChangeVmReceiptsLimit(androidx.databinding.ObservableInt VmReceiptsLimit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCloudSyncPurchased(androidx.databinding.ObservableBoolean VmCloudSyncPurchased, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmReceiptsCount(androidx.databinding.ObservableInt VmReceiptsCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole vm, while the three named properties mark only their own bits. For
     * example, replacing receiptsCount sets 0x4, so the next pass reads count and limit again but
     * leaves the buy area alone. Any other id returns false.
     */
    private boolean onChangeVm(com.galtalix.ticky.presentation.viewmodels.MainViewModel Vm, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // receiptsCount
            case 19: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // receiptsLimit
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // cloudSyncPurchased
            case 5: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit and starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm or an observable is null: a count and
        // limit of 0 and a VISIBLE buy area.
        int vmReceiptsLimitGet = 0;
        androidx.databinding.ObservableInt vmReceiptsLimit = null;
        int vmCloudSyncPurchasedViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmCloudSyncPurchased = null;
        androidx.databinding.ObservableInt vmReceiptsCount = null;
        boolean vmCloudSyncPurchasedGet = false;
        int vmReceiptsCountGet = 0;
        com.galtalix.ticky.presentation.viewmodels.MainViewModel vm = mVm;

        // Mask 0x1f covers flags 0 to 4, that is, every input.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1d combines receiptsLimit, receiptsCount, vm and the full refresh bit.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (vm != null) {
                            // read vm.receiptsLimit
                            vmReceiptsLimit = vm.receiptsLimit;
                            // read vm.receiptsCount
                            vmReceiptsCount = vm.receiptsCount;
                        }
                        // Registering again on each pass moves the listeners to whatever
                        // observables vm now holds; passing null removes the old registration.
                        updateRegistration(0, vmReceiptsLimit);
                        updateRegistration(2, vmReceiptsCount);


                        if (vmReceiptsLimit != null) {
                            // read vm.receiptsLimit.get()
                            vmReceiptsLimitGet = vmReceiptsLimit.get();
                        }
                        if (vmReceiptsCount != null) {
                            // read vm.receiptsCount.get()
                            vmReceiptsCountGet = vmReceiptsCount.get();
                        }
                }
                // 0x1a combines cloudSyncPurchased, vm and the full refresh bit. Example: if only
                // cloudSyncPurchased changed to true, dirtyFlags is 0x2, so the count block is
                // skipped and mboundView4 is set to GONE.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.cloudSyncPurchased
                            vmCloudSyncPurchased = vm.cloudSyncPurchased;
                        }
                        updateRegistration(1, vmCloudSyncPurchased);


                        if (vmCloudSyncPurchased != null) {
                            // read vm.cloudSyncPurchased.get()
                            vmCloudSyncPurchasedGet = vmCloudSyncPurchased.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(vmCloudSyncPurchasedGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read vm.cloudSyncPurchased.get() ? View.GONE : View.VISIBLE
                        vmCloudSyncPurchasedViewGONEViewVISIBLE = ((vmCloudSyncPurchasedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Only a full refresh applies these fixed values and both click listeners, so they are set
        // after invalidateAll and not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindings.setLoading(this.img, 0);
            this.mboundView1.setOnClickListener(mCallback24);
            ViewBindings.setBuyTextArea(this.mboundView4, true);
            this.mboundView5.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Example: a count of 3 and a limit of 10 calls setReceiptCount(mboundView3, 3, 10).
            // Count and limit are always passed together because they share mask 0x1d.
            ViewBindings.setReceiptCount(this.mboundView3, vmReceiptsCountGet, vmReceiptsLimitGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(vmCloudSyncPurchasedViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        com.galtalix.ticky.presentation.viewmodels.MainViewModel vm;
        // mVm is read once into a local, so a concurrent setVm cannot swap it between the null
        // check and the call. A click while vm is null does nothing.
        vm = mVm;
        vmJavaLangObjectNull = (vm) != (null);



        switch(sourceId) {
            case 1: {
                if (vmJavaLangObjectNull) {

                    // Passes img, the view from binding index 2, to showPurchases.
                    vm.showPurchases(img);
                }
                break;
            }
            case 2: {
                if (vmJavaLangObjectNull) {

                    vm.closeHeader();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.receiptsLimit
        flag 1 (0x2L): vm.cloudSyncPurchased
        flag 2 (0x4L): vm.receiptsCount
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.cloudSyncPurchased.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): vm.cloudSyncPurchased.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
