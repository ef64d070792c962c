/*
 * Keeps the login screen's views in step with the bound view model and background id through a bit
 * mask of pending changes. Setters and observer callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears the mask under the lock and updates only the
 * views whose bits were set. vm is observed in slot 0 and its loading flag in slot 1, so replacing
 * the view model and toggling loading both reach the loading indicator. A click on google goes
 * through mCallback20 to _internalCallbackOnClick, which reads the current vm at click time.
 */
package com.galtalix.ticky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalix.ticky.BR;
import com.galtalix.ticky.R;

/**
 * Binds the login screen: bg is shown as the background image, vm.loading drives the loading
 * indicator, and a click on google starts the Google login with google, logoG and textG as shared
 * elements. Dirty bits: 0x1 vm, 0x2 vm.loading, 0x4 bg, 0x8 full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.galtalix.ticky.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id, logoG into slot 4 and textG
        // into slot 5; slots 0 to 3 are the tagged views cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_g, 4);
        sViewsWithIds.put(R.id.text_g, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.tbuonomo.materialsquareloading.MaterialSquareLoading mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the background image, google and the loading indicator at 0 to 3,
        // and logoG and textG at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: vm in slot 0 and vm.loading in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.google.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.tbuonomo.materialsquareloading.MaterialSquareLoading) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit, so the first pass sets the click listener, the
        // background and the loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it: 0x8 alone passes every test in
                // executeBindings (0xb, 0x8 and 0xc), so all views update.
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
        // Ids this layout does not declare return false, so callers can tell that the variable was
        // not applied.
        if (BR.vm == variableId) {
            setVm((com.galtalix.ticky.presentation.viewmodels.LoginViewModel) variable);
        }
        else if (BR.bg == variableId) {
            // The value is unboxed to int, so it must be a non-null Integer.
            setBg((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galtalix.ticky.presentation.viewmodels.LoginViewModel Vm) {
        // Moves the change listener from the old view model to the new one before storing it, so
        // the old one no longer marks this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules executeBindings; the views change on the next frame or on an explicit
        // executePendingBindings.
        super.requestRebind();
    }
    @Override
    public void setBg(int Bg) {
        this.mBg = Bg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls: slot 0 from setVm, slot 1 from
                // executeBindings. A true result makes the base class schedule a rebind.
                return onChangeVm((com.galtalix.ticky.presentation.viewmodels.LoginViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galtalix.ticky.presentation.viewmodels.LoginViewModel Vm, int fieldId) {
        // BR._all means any property may have changed, so everything read from vm is rebound.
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
            // The mask is read and zeroed under the lock, so changes that arrive during binding
            // set new bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingViewVISIBLEViewGONE = 0;
        com.galtalix.ticky.presentation.viewmodels.LoginViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmLoading = null;
        boolean vmLoadingGet = false;
        int bg = mBg;

        // 0xb covers vm, vm.loading and a full rebind; any of them means the loading flag must be
        // read again.
        if ((dirtyFlags & 0xbL) != 0) {

                        // read vm.loading
                        if (vm != null) {
                            vmLoading = vm.loading;
                        }
                // Registers slot 1 on every read, so a new ObservableBoolean from a new vm is
                // observed and the old one dropped; with no vm the slot is unregistered.
                updateRegistration(1, vmLoading);


                        // read vm.loading.get()
                        if (vmLoading != null) {
                            // With no vm or no loading field, vmLoadingGet stays false and the
                            // indicator is hidden.
                            vmLoadingGet = vmLoading.get();
                        }
            if ((dirtyFlags & 0xbL) != 0) {
                if(vmLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.loading.get() ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE = ((vmLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is set only on a full rebind.
            this.google.setOnClickListener(mCallback20);
        }
        // 0xc covers a bg change or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            // bg is a drawable resource id, shown as the background image.
            this.mboundView1.setImageResource(bg);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Visibility and the setLoading adapter follow the same flag and always run together.
            this.mboundView3.setVisibility(vmLoadingViewVISIBLEViewGONE);
            com.galtalix.ticky.presentation.ViewBindings.setLoading(this.mboundView3, vmLoadingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.galtalix.ticky.presentation.viewmodels.LoginViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no vm, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // google, logoG and textG are final, so every click passes the same view instances.
            vm.googleLogin(google, logoG, textG);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): bg
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 5 (0x20L): vm.loading.get() false / true
    flag mapping end*/
}
