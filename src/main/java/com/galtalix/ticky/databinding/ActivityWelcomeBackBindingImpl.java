/*
 * Binds a WelcomeBackViewModel to a three-view layout: a text view showing a message formatted
 * from the view model's email and provider, and a button whose click calls doLogin. mDirtyFlags
 * uses bit 0x1 for the view model and 0x2 for a full refresh. setVm and whole-object notifications
 * set 0x1, and executeBindings clears the flags and redraws what they cover.
 */
package com.galtalix.ticky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalix.ticky.BR;
import com.galtalix.ticky.R;

/**
 * The one click source goes through _internalCallbackOnClick, which forwards the tap to the view
 * model.
 */
public class ActivityWelcomeBackBindingImpl extends ActivityWelcomeBackBinding implements com.galtalix.ticky.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback19;


    /**
     * -1L until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityWelcomeBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped, filling indexes 0 to 2 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, id 0, is reserved for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in both masks used by executeBindings (0x3 and 0x2), so a full refresh
                // sets the message and the click listener.
                mDirtyFlags = 0x2L;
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
            setVm((com.galtalix.ticky.presentation.viewmodels.WelcomeBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galtalix.ticky.presentation.viewmodels.WelcomeBackViewModel Vm) {
        // Moves the change listener in slot 0 to the new view model. Bit 0x1 falls only in mask
        // 0x3, so swapping the view model rebuilds the message but does not set the listener
        // again.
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
                return onChangeVm((com.galtalix.ticky.presentation.viewmodels.WelcomeBackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galtalix.ticky.presentation.viewmodels.WelcomeBackViewModel Vm, int fieldId) {
        // Only BR._all marks the view model dirty; a notification naming a single property such as
        // email returns false and schedules no pass.
        if (fieldId == BR._all) {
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
        // Snapshot and reset under the lock, so a change that arrives during binding gets its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProvider = null;
        com.galtalix.ticky.presentation.viewmodels.WelcomeBackViewModel vm = mVm;
        java.lang.String vmEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null vm, both values stay null and are still passed to getString as
                    // format arguments.
                    if (vm != null) {
                        // read vm.provider
                        vmProvider = vm.getProvider();
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The message is rebuilt from the welcome_back_text string resource on every pass,
            // with email as the first format argument and provider as the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.welcome_back_text, vmEmail, vmProvider));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on a full refresh, because the listener object never changes.
            this.mboundView2.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.galtalix.ticky.presentation.viewmodels.WelcomeBackViewModel vm = mVm;


        // With a single click source, every tap takes this path whatever sourceId is; with no view
        // model bound, it does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.doLogin();
        }
    }
}
