/*
 * Keeps the purchases screen's ten views in step with a PurchasesViewModel through a bitmask of
 * dirty flags. setVm and the observable-change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the instance lock, reads only the
 * view-model fields whose bits are set, re-registers listeners on those observables, and pushes
 * visibility and price text to the views. Clicks on the root view and the two buttons reach the
 * class through three numbered OnClickListener objects, and _internalCallbackOnClick forwards each
 * one to the current view model.
 */
package com.galtalix.ticky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.BR;

/**
 * Implements the generated Listener so that each of the three OnClickListener instances, built
 * with its own source id, calls back into _internalCallbackOnClick on this binding.
 */
public class ActivityPurchasesBindingImpl extends ActivityPurchasesBinding implements com.galtalix.ticky.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and no id-only views,
     * so every view reached here is a tagged bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPurchasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array that mapBindings fills, and the private
        // constructor reads indexes 0 through 9 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPurchasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, ids 0 to 5, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view, so
        // the view's tag is free afterward.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root so the binding can be looked up from the view again later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 2);
        // Source ids 2, 3 and 1 are the case labels in _internalCallbackOnClick, and the three
        // listeners are attached to mboundView4, mboundView7 and mboundView0 respectively.
        mCallback4 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field is assigned, because the first executeBindings touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough to force a full pass, because every block mask in
                // executeBindings (0x45, 0x46, 0x64, 0x4c, 0x54) includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a lone field bit queued by an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of vm
        if (29 == variableId) {
            // Only id 29 is accepted, and any other id returns false so the caller knows this
            // layout has no such variable.
            setVm((com.galtalix.ticky.presentation.viewmodels.PurchasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galtalix.ticky.presentation.viewmodels.PurchasesViewModel Vm) {
        // Slot 2 watches the view model itself, so its own property notifications come back
        // through onFieldChange case 2 to onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of every block mask, so replacing the view model re-reads all five
            // observables on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 29 as setVariable, so observers of this binding hear that vm changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot 0 is
        // cloudSyncPurchased, 1 subscriptionPrice, 2 the view model, 3 removeAdsPrice, 4
        // adsPurchased and 5 partying. Unknown slots return false and set no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCloudSyncPurchased((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmSubscriptionPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.galtalix.ticky.presentation.viewmodels.PurchasesViewModel) object, fieldId);
            case 3 :
                return onChangeVmRemoveAdsPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAdsPurchased((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmPartying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCloudSyncPurchased(androidx.databinding.ObservableBoolean VmCloudSyncPurchased, int fieldId) {
        // An observable field reports its own change as BR._all, which marks only this field's
        // bit, 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubscriptionPrice(androidx.databinding.ObservableField<java.lang.String> VmSubscriptionPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galtalix.ticky.presentation.viewmodels.PurchasesViewModel Vm, int fieldId) {
        // BR._all on the view model dirties it as a whole. A named property id instead sets just
        // that field's bit, so for example id 16 (partying) sets 0x20 and later reruns only the
        // visibility block guarded by 0x64.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vm.partying
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // vm.adsPurchased
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // vm.removeAdsPrice
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // vm.cloudSyncPurchased
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.subscriptionPrice
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemoveAdsPrice(androidx.databinding.ObservableField<java.lang.String> VmRemoveAdsPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdsPurchased(androidx.databinding.ObservableBoolean VmAdsPurchased, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPartying(androidx.databinding.ObservableBoolean VmPartying, int fieldId) {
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
        // The mask is copied and zeroed in one locked step, so a change that arrives while views
        // are being updated sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCloudSyncPurchasedGet = false;
        int vmCloudSyncPurchasedViewGONEViewVISIBLE = 0;
        java.lang.String vmSubscriptionPriceGet = null;
        androidx.databinding.ObservableBoolean vmCloudSyncPurchased = null;
        androidx.databinding.ObservableField<java.lang.String> vmSubscriptionPrice = null;
        int vmPartyingViewINVISIBLEViewVISIBLE = 0;
        int vmPartyingViewVISIBLEViewINVISIBLE = 0;
        int vmAdsPurchasedViewGONEViewVISIBLE = 0;
        // Reads mVm once so that every block in this pass works from the same view model. When it
        // is null, each value keeps its default of false or null.
        com.galtalix.ticky.presentation.viewmodels.PurchasesViewModel vm = mVm;
        boolean vmPartyingGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmRemoveAdsPrice = null;
        java.lang.String vmRemoveAdsPriceGet = null;
        androidx.databinding.ObservableBoolean vmAdsPurchased = null;
        boolean vmAdsPurchasedGet = false;
        androidx.databinding.ObservableBoolean vmPartying = null;

        // 0x7f covers bits 0 through 6, so the reads are skipped when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 is bit 0x1 (the field), 0x4 (the vm) or 0x40 (full pass). Each block below
            // follows this pattern with its own field bit.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (vm != null) {
                        // read vm.cloudSyncPurchased
                        vmCloudSyncPurchased = vm.cloudSyncPurchased;
                    }
                    // Re-registering on every read moves slot 0's listener to the current
                    // observable, which matters after the view model has been replaced.
                    updateRegistration(0, vmCloudSyncPurchased);


                    if (vmCloudSyncPurchased != null) {
                        // read vm.cloudSyncPurchased.get()
                        vmCloudSyncPurchasedGet = vmCloudSyncPurchased.get();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(vmCloudSyncPurchasedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read vm.cloudSyncPurchased.get() ? View.GONE : View.VISIBLE
                    vmCloudSyncPurchasedViewGONEViewVISIBLE = ((vmCloudSyncPurchasedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x46 combines bit 0x2 for subscriptionPrice with the vm and full-pass bits.
            if ((dirtyFlags & 0x46L) != 0) {



                    if (vm != null) {
                        // read vm.subscriptionPrice
                        vmSubscriptionPrice = vm.subscriptionPrice;
                    }
                    // A null observable is still passed here when vm is null, so slot 1 tracks
                    // that nothing is there.
                    updateRegistration(1, vmSubscriptionPrice);


                    if (vmSubscriptionPrice != null) {
                        // read vm.subscriptionPrice.get()
                        vmSubscriptionPriceGet = vmSubscriptionPrice.get();
                    }
            }
            // 0x64 combines bit 0x20 for partying with the vm and full-pass bits. One flag drives
            // two opposite visibilities.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.partying
                        vmPartying = vm.partying;
                    }
                    // Slot 5 is the partying observable, matching case 5 in onFieldChange.
                    updateRegistration(5, vmPartying);


                    if (vmPartying != null) {
                        // read vm.partying.get()
                        vmPartyingGet = vmPartying.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmPartyingGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read vm.partying.get() ? View.INVISIBLE : View.VISIBLE
                    vmPartyingViewINVISIBLEViewVISIBLE = ((vmPartyingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read vm.partying.get() ? View.VISIBLE : View.INVISIBLE
                    vmPartyingViewVISIBLEViewINVISIBLE = ((vmPartyingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x4c combines bit 0x8 for removeAdsPrice with the vm and full-pass bits.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.removeAdsPrice
                        vmRemoveAdsPrice = vm.removeAdsPrice;
                    }
                    updateRegistration(3, vmRemoveAdsPrice);


                    if (vmRemoveAdsPrice != null) {
                        // read vm.removeAdsPrice.get()
                        vmRemoveAdsPriceGet = vmRemoveAdsPrice.get();
                    }
            }
            // 0x54 combines bit 0x10 for adsPurchased with the vm and full-pass bits.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.adsPurchased
                        vmAdsPurchased = vm.adsPurchased;
                    }
                    // Slot 4 is adsPurchased, matching case 4 in onFieldChange.
                    updateRegistration(4, vmAdsPurchased);


                    if (vmAdsPurchased != null) {
                        // read vm.adsPurchased.get()
                        vmAdsPurchasedGet = vmAdsPurchased.get();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    if(vmAdsPurchasedGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read vm.adsPurchased.get() ? View.GONE : View.VISIBLE
                    vmAdsPurchasedViewGONEViewVISIBLE = ((vmAdsPurchasedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Click listeners and fonts depend on no view-model value, so they are applied only on a
        // full pass (bit 0x40) and not on field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            // The typeface is set through the app's ViewBindings adapter with an asset path, on
            // the two headings (mboundView3 and mboundView6), the two buttons and mboundView9.
            com.galtalix.ticky.presentation.ViewBindings.setTypeface(this.mboundView3, "fonts/JosefinSans-SemiBold.ttf");
            this.mboundView4.setOnClickListener(mCallback3);
            com.galtalix.ticky.presentation.ViewBindings.setTypeface(this.mboundView4, "fonts/JosefinSans-SemiBold.ttf");
            com.galtalix.ticky.presentation.ViewBindings.setTypeface(this.mboundView6, "fonts/JosefinSans-SemiBold.ttf");
            this.mboundView7.setOnClickListener(mCallback4);
            com.galtalix.ticky.presentation.ViewBindings.setTypeface(this.mboundView7, "fonts/JosefinSans-SemiBold.ttf");
            com.galtalix.ticky.presentation.ViewBindings.setTypeface(this.mboundView9, "fonts/JosefinSans-SemiBold.ttf");
        }
        // With partying true, mboundView1 becomes INVISIBLE and mboundView8 VISIBLE. With false or
        // a null vm it is the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView1.setVisibility(vmPartyingViewINVISIBLEViewVISIBLE);
            this.mboundView8.setVisibility(vmPartyingViewVISIBLEViewINVISIBLE);
        }
        // When adsPurchased is true, mboundView2 is GONE and frees its space. When it is false or
        // vm is null, it stays VISIBLE.
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView2.setVisibility(vmAdsPurchasedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The remove-ads price becomes the label of button mboundView4. It is null when vm or
            // the observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmRemoveAdsPriceGet);
        }
        // When cloudSyncPurchased is true, mboundView5 is hidden with GONE.
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView5.setVisibility(vmCloudSyncPurchasedViewGONEViewVISIBLE);
        }
        // The subscription price becomes the label of button mboundView7, the cloud-sync purchase
        // button.
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmSubscriptionPriceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.galtalix.ticky.presentation.viewmodels.PurchasesViewModel vm = mVm;



        // mVm is read at click time, not when the listener was made, so a click while no view
        // model is set does nothing.
        switch(sourceId) {
            // Id 2 comes from mCallback3 on button mboundView4 and starts the ads purchase.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.purchaseAds();
                }
                break;
            }
            // Id 3 comes from mCallback4 on button mboundView7.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.purchaseCloudSync();
                }
                break;
            }
            // Id 1 comes from mCallback2 on the root FrameLayout, so a tap on the root cancels
            // through the view model.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cloudSyncPurchased
        flag 1 (0x2L): vm.subscriptionPrice
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.removeAdsPrice
        flag 4 (0x10L): vm.adsPurchased
        flag 5 (0x20L): vm.partying
        flag 6 (0x40L): null
    flag mapping end*/
}
