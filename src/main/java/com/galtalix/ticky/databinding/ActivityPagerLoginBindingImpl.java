/*
 * Keeps the login pager screen's loading indicator in step with LoginViewModel.loading. setVm and
 * the change callbacks set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits and, when any is set, re-reads vm.loading and
 * applies it to the indicator's visibility and loading state. Two observable slots are used: slot
 * 0 watches the vm for loading-property changes, and slot 1 watches the loading field itself.
 */
package com.galtalix.ticky.databinding;

import android.view.View;

import com.galtalix.ticky.BR;
import com.galtalix.ticky.R;

public class ActivityPagerLoginBindingImpl extends ActivityPagerLoginBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pull-back layout and the pager are found by id into slots 2 and 3; slots 0 and 1
        // hold the FrameLayout root and the loading view.
        sViewsWithIds.put(R.id.pullback, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final com.tbuonomo.materialsquareloading.MaterialSquareLoading mboundView1;

    public ActivityPagerLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPagerLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count: slot 0 for vm and slot 1 for vm.loading.
        super(bindingComponent, root, 2
            , (ooo.oxo.library.widget.PullBackLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tbuonomo.materialsquareloading.MaterialSquareLoading) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4, the full-pass bit, so the first executeBindings shows the indicator as GONE
        // while vm is still null.
        invalidateAll();
    }

    /**
     * Assigns 0x4, which the single mask 0x7 contains, so any earlier pending bits are still
     * covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false, and a value that is not a
        // LoginViewModel throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.galtalix.ticky.presentation.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers vm on slot 0 so later property notifications on it reach onChangeVm, then sets 0x1
     * to refresh the indicator.
     */
    @Override
    public void setVm(com.galtalix.ticky.presentation.viewmodels.LoginViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galtalix.ticky.presentation.viewmodels.LoginViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-vm change (0x1) and a loading-property change (0x2) both fall under the same mask
     * 0x7, so both cause the same re-read.
     */
    private boolean onChangeVm(com.galtalix.ticky.presentation.viewmodels.LoginViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 fires when the loading field's value is set, and its bit 0x2 makes the next pass
     * re-read that value.
     */
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingViewVISIBLEViewGONE = 0;
        com.galtalix.ticky.presentation.viewmodels.LoginViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmLoading = null;
        boolean vmLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                        // read vm.loading
                        if (vm != null) {
                            vmLoading = vm.loading;
                        }
                // Re-points slot 1 at the current vm.loading, so changes on a new vm's field are
                // observed.
                updateRegistration(1, vmLoading);


                        // read vm.loading.get()
                        if (vmLoading != null) {
                            vmLoadingGet = vmLoading.get();
                        }
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.loading.get() ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE = ((vmLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For example, loading true gives VISIBLE and setLoading(true), while loading false or a
        // null vm gives GONE and setLoading(false).
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(vmLoadingViewVISIBLEViewGONE);
            com.galtalix.ticky.presentation.ViewBindings.setLoading(this.mboundView1, vmLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 4 (0x10L): vm.loading.get() false / true
    flag mapping end*/
}
