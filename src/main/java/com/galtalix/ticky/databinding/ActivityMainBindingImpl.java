/*
 * Keeps the main screen's views in step with a MainViewModel and an item-binding callback: a
 * floating action button, a loading indicator, a receipts list and an empty-state stub. Setters
 * and change callbacks only OR bits into mDirtyFlags under the object lock and then request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the vm values whose
 * masks match, and applies the results to the views. Six observable slots (0 to 5) track
 * vm.selectable, vm.receiptsCount, vm itself, vm.items, vm.receiptsLimit and vm.loading, and a
 * change in each slot maps to one dirty bit. Bit 0x80 forces a full pass, while bits from 0x100 up
 * exist only inside a single pass.
 */
package com.galtalix.ticky.databinding;

import android.view.View;

import com.galtalix.ticky.BR;
import com.galtalix.ticky.R;
import com.galtalix.ticky.presentation.viewmodels.ViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * No included layouts are declared, so this is null when it is handed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array for views that are found by id rather
     * than by binding tag: the empty-state stub at 4, the toolbar at 5 and the ad container at 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
    }
    // views
    private final com.tbuonomo.materialsquareloading.MaterialSquareLoading mboundView3;
    // OnClickListener
    private ActivityMainBindingImpl.OnClickListenerImpl mVmAddReceiptAndroidViewViewOnClickListener;

    /**
     * Walks the inflated view tree once into a seven-slot array: slot 0 is the coordinator root, 1
     * the recycler view, 2 the fab and 3 the loading view, while slots 4 to 6 come from
     * sViewsWithIds.
     */
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots and matches the ids 0 to 5 handled in
        // onFieldChange; the stub in slot 4 is wrapped in a ViewStubProxy so that it can be
        // inflated later.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The tags the layout used to locate bound views are cleared once those views are mapped.
        this.coordinatorLayout.setTag(null);
        // Ties the stub's future binding to this one; executeBindings runs that binding after its
        // own pass once the stub has one.
        this.empty.setContainingBinding(this);
        this.fab.setTag(null);
        this.mboundView3 = (com.tbuonomo.materialsquareloading.MaterialSquareLoading) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit 0x80, so the first executeBindings fills every view from the
        // current vm and itemBinding, which are both still null at this point.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of ORing it, which drops any pending bits; nothing is lost, because
     * 0x80 is in every mask that executeBindings tests (0x84, 0x85, 0x97, 0xa4, 0xcc).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from the moment any setter or change callback sets a bit until executeBindings clears
     * the flags.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException, and an unknown id leaves this binding unchanged and returns false.
        if (BR.itemBinding == variableId) {
            setItemBinding((me.tatarka.bindingcollectionadapter2.OnItemBind<ViewModel>) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.galtalix.ticky.presentation.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * OnItemBind is not observable, so it gets no registration slot; bit 0x40 appears only in mask
     * 0xcc, so a new itemBinding re-runs only the recycler adapter binding.
     */
    @Override
    public void setItemBinding(me.tatarka.bindingcollectionadapter2.OnItemBind<com.galtalix.ticky.presentation.viewmodels.ViewModel> ItemBinding) {
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.itemBinding);
        super.requestRebind();
    }
    /**
     * Registers vm on slot 2 so its property notifications reach onChangeVm, then sets 0x4, which
     * every executeBindings mask contains. Replacing vm therefore refreshes all views and
     * re-registers the nested observables on slots 0, 1, 3, 4 and 5.
     */
    @Override
    public void setVm(com.galtalix.ticky.presentation.viewmodels.MainViewModel Vm) {
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a value was registered on through updateRegistration; a true result
     * means a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmReceiptsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVm((com.galtalix.ticky.presentation.viewmodels.MainViewModel) object, fieldId);
            case 3 :
                return onChangeVmItems((androidx.databinding.ObservableList<com.galtalix.ticky.presentation.viewmodels.ViewModel>) object, fieldId);
            case 4 :
                return onChangeVmReceiptsLimit((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A slot 0 change sets 0x1, which masks 0x85 and 0x97 pick up, so both the fab animation and
     * the fab visibility are recomputed.
     */
    private boolean onChangeVmSelectable(androidx.databinding.ObservableBoolean VmSelectable, int fieldId) {
        // BR._all is the whole-value change an observable field reports when its value is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A slot 1 change sets 0x2, which only mask 0x97, the fab visibility test, reads.
     */
    private boolean onChangeVmReceiptsCount(androidx.databinding.ObservableInt VmReceiptsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-vm change sets 0x4, the same bit setVm uses, so every view is refreshed; an unknown
     * property id returns false and marks nothing.
     */
    private boolean onChangeVm(com.galtalix.ticky.presentation.viewmodels.MainViewModel Vm, int fieldId) {
        // Property ids on vm land on the same bits as the matching field slots: items 0x8,
        // receiptsCount 0x2, receiptsLimit 0x10, selectable 0x1 and loading 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.items) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.receiptsCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.receiptsLimit) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.selectable) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on the registered items list sets 0x8, which only mask 0xcc, the adapter binding,
     * reads.
     */
    private boolean onChangeVmItems(androidx.databinding.ObservableList<com.galtalix.ticky.presentation.viewmodels.ViewModel> VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A slot 4 change sets 0x10, which only mask 0x97 reads, so a new receipts limit re-tests
     * whether the fab is shown.
     */
    private boolean onChangeVmReceiptsLimit(androidx.databinding.ObservableInt VmReceiptsLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A slot 5 change sets 0x20, which only mask 0xa4 reads, and that mask drives the loading
     * view.
     */
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a local copy of the flags; bits 0x100 and up are ORed only into that copy to record
     * which branch a condition took, and are never stored back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmSelectable = null;
        boolean vmSelectableGet = false;
        androidx.databinding.ObservableInt vmReceiptsCount = null;
        int vmReceiptsCountGet = 0;
        androidx.databinding.ObservableInt vmReceiptsLimit = null;
        int vmReceiptsLimitGet = 0;
        boolean vmReceiptsCountLessThanVmReceiptsLimit = false;
        boolean vmReceiptsCountLessThanVmReceiptsLimitOrVmSelectable = false;
        int vmReceiptsCountLessThanVmReceiptsLimitOrVmSelectableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmLoading = null;
        boolean vmLoadingGet = false;
        int vmLoadingViewVISIBLEViewGONE = 0;
        // Both fields are read once, so the whole pass uses a single vm and a single itemBinding.
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.galtalix.ticky.presentation.viewmodels.ViewModel> itemBinding = mItemBinding;
        com.galtalix.ticky.presentation.viewmodels.MainViewModel vm = mVm;
        androidx.databinding.ObservableList<com.galtalix.ticky.presentation.viewmodels.ViewModel> vmItems = null;
        ActivityMainBindingImpl.OnClickListenerImpl vmAddReceiptAndroidViewViewOnClickListener = null;

        // 0xff covers bits 0 to 7, which are all the bits a setter or change callback can set;
        // each inner mask combines 0x80 and 0x4 with the bits of the values its expression reads.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x85L) != 0) {
                        // read vm.selectable
                        if (vm != null) {
                            vmSelectable = vm.selectable;
                        }
                // Re-registers slot 0 on whatever vm.selectable now is, so a vm swap moves the
                // listener to the new observable.
                updateRegistration(0, vmSelectable);


                        // read vm.selectable.get()
                        if (vmSelectable != null) {
                            vmSelectableGet = vmSelectable.get();
                        }
            }
            // The fab visibility that follows needs count, limit and selectable, so mask 0x97
            // includes 0x1 as well as 0x2 and 0x10.
            if ((dirtyFlags & 0x97L) != 0) {
                        // read vm.receiptsCount
                        // read vm.receiptsLimit
                        if (vm != null) {
                            vmReceiptsCount = vm.receiptsCount;
                            vmReceiptsLimit = vm.receiptsLimit;
                        }
                updateRegistration(1, vmReceiptsCount);
                updateRegistration(4, vmReceiptsLimit);


                        // read vm.receiptsCount.get()
                        if (vmReceiptsCount != null) {
                            vmReceiptsCountGet = vmReceiptsCount.get();
                        }
                        // read vm.receiptsLimit.get()
                        if (vmReceiptsLimit != null) {
                            vmReceiptsLimitGet = vmReceiptsLimit.get();
                        }


                        // read vm.receiptsCount.get() < vm.receiptsLimit.get()
                        vmReceiptsCountLessThanVmReceiptsLimit = vmReceiptsCountGet < vmReceiptsLimitGet;
                // Records the branch taken: 0x800 when the count is below the limit and 0x400
                // otherwise, and only 0x400 leads to reading vm.selectable below. For example,
                // count 3 and limit 5 give true and 0x800, while 5 and 5 give false and 0x400.
                if ((dirtyFlags & 0x97L) != 0) {
                    if(vmReceiptsCountLessThanVmReceiptsLimit) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // The adapter depends on vm.items and itemBinding, so it runs for 0x4, 0x8, 0x40 or a
            // full pass; the list is registered on slot 3 so that its changes set 0x8.
            if ((dirtyFlags & 0xccL) != 0) {
                        // read vm.items
                        if (vm != null) {
                            vmItems = vm.items;
                        }
                updateRegistration(3, vmItems);
            }

            // The listener object is created once and reused, and only its target vm is swapped;
            // when vm is null the local stays null, and the fab's click listener is set to null
            // below.
            if ((dirtyFlags & 0x84L) != 0) {
                    if(vm != null) {

                        // read vm::addReceipt
                        vmAddReceiptAndroidViewViewOnClickListener = (((mVmAddReceiptAndroidViewViewOnClickListener == null) ? (mVmAddReceiptAndroidViewViewOnClickListener = new ActivityMainBindingImpl.OnClickListenerImpl()) : mVmAddReceiptAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // A true loading value gives VISIBLE; false, or a null vm or field, gives GONE.
            if ((dirtyFlags & 0xa4L) != 0) {
                        // read vm.loading
                        if (vm != null) {
                            vmLoading = vm.loading;
                        }
                updateRegistration(5, vmLoading);


                        // read vm.loading.get()
                        if (vmLoading != null) {
                            vmLoadingGet = vmLoading.get();
                        }
                if ((dirtyFlags & 0xa4L) != 0) {
                    if(vmLoadingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                        // read vm.loading.get() ? View.VISIBLE : View.GONE
                        vmLoadingViewVISIBLEViewGONE = ((vmLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // the receipt count is not below the limit, so vm.selectable decides
        if ((dirtyFlags & 0x400L) != 0) {

                    // read vm.selectable
                    if (vm != null) {
                        // This is reached only when the count is not below the limit. Block 0x85
                        // may have been skipped, for example when only receiptsCount changed
                        // (0x2), so selectable must be read here or vmSelectableGet would stay
                        // false.
                        vmSelectable = vm.selectable;
                    }
            updateRegistration(0, vmSelectable);


                    // read vm.selectable.get()
                    if (vmSelectable != null) {
                        vmSelectableGet = vmSelectable.get();
                    }
        }

        // The fab shows when the count is under the limit, or otherwise when vm.selectable is
        // true; count 5, limit 5 and selectable true give VISIBLE, while selectable false gives
        // GONE.
        if ((dirtyFlags & 0x97L) != 0) {

                    // read vm.receiptsCount.get() < vm.receiptsLimit.get() ? true : vm.selectable.get()
                    vmReceiptsCountLessThanVmReceiptsLimitOrVmSelectable = ((vmReceiptsCountLessThanVmReceiptsLimit) ? (true) : (vmSelectableGet));
                if ((dirtyFlags & 0x97L) != 0) {
                    if(vmReceiptsCountLessThanVmReceiptsLimitOrVmSelectable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (vm.receiptsCount.get() < vm.receiptsLimit.get() ? true : vm.selectable.get()) ? View.VISIBLE : View.GONE
                    vmReceiptsCountLessThanVmReceiptsLimitOrVmSelectableViewVISIBLEViewGONE = ((vmReceiptsCountLessThanVmReceiptsLimitOrVmSelectable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x97L) != 0) {

            this.fab.setVisibility(vmReceiptsCountLessThanVmReceiptsLimitOrVmSelectableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.fab.setOnClickListener(vmAddReceiptAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Passes the selectable state to the fab animation whenever vm or vm.selectable
            // changes, separately from the visibility result above.
            com.galtalix.ticky.presentation.ViewBindings.animateFabPlusExport(this.fab, vmSelectableGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mboundView3.setVisibility(vmLoadingViewVISIBLEViewGONE);
            // The indicator gets both a visibility and a setLoading call from the same vm.loading
            // value.
            com.galtalix.ticky.presentation.ViewBindings.setLoading(this.mboundView3, vmLoadingGet);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            // Hands the list and the item-binding callback to
            // BindingRecyclerViewAdapters.setAdapter, with null for the adapter, item ids, view
            // holder factory and diff config; vmItems is null when vm is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), vmItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // This sits outside any dirty-bit test, so the empty-state binding runs on every pass once
        // the stub has been inflated and has a binding.
        if (empty.getBinding() != null) {
            executeBindingsOn(empty.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm that clicks are forwarded to; it is replaced on each pass that reads
         * vm::addReceipt.
         */
        private com.galtalix.ticky.presentation.viewmodels.MainViewModel value;
        /**
         * Returns this so the call can feed setOnClickListener directly, or null for a null vm so
         * the view is left with no listener.
         */
        public OnClickListenerImpl setValue(com.galtalix.ticky.presentation.viewmodels.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to addReceipt on the vm that was last passed to setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addReceipt(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectable
        flag 1 (0x2L): vm.receiptsCount
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.items
        flag 4 (0x10L): vm.receiptsLimit
        flag 5 (0x20L): vm.loading
        flag 6 (0x40L): itemBinding
        flag 7 (0x80L): null
        flag 8 (0x100L), flag 9 (0x200L): fab visibility expression false / true
        flag 10 (0x400L), flag 11 (0x800L): vm.receiptsCount.get() < vm.receiptsLimit.get() false / true
        flag 12 (0x1000L), flag 13 (0x2000L): vm.loading.get() false / true
    flag mapping end*/
}
