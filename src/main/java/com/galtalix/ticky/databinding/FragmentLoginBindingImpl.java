/*
 * Maps fragment_login's views into the base fields and wires the button to the fragment.
 * mapBindings gives an array of seven: slot 0 is the root FrameLayout, slot 1 is the tagged
 * button, and slots 2 to 6 are the id-only views from sViewsWithIds. The click listener is made
 * once in the constructor and attached in the first executeBindings. Each click reads mView at
 * that moment, so setView takes effect without a rebind.
 */
package com.galtalix.ticky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalix.ticky.BR;
import com.galtalix.ticky.R;

/**
 * Binds one login page. The only expression is the button's click, which calls view.goon(); view
 * is read at click time, so setting it needs no rebind. Dirty bits: 0x1 full rebind.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.galtalix.ticky.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the bindings array and start above the tagged views at 0 and 1.
        // The casts in the constructor must use the same numbers.
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.body, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.text, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable slots, and onFieldChange has no
        // cases to match.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The button was found by its binding tag; clearing that tag leaves it free for other use.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.galtalix.ticky.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones start value, leaving 0x1 as the
                // only bit.
                mDirtyFlags = 0x1L;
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
        if (BR.view == variableId) {
            setView((com.galtalix.ticky.presentation.fragments.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.galtalix.ticky.presentation.fragments.LoginFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs on the first pass and after each invalidateAll, since 0x1 is the only bit; each
            // time it sets the same listener again.
            this.button.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.galtalix.ticky.presentation.fragments.LoginFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // With no fragment set, the click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            // Calls the fragment read once into the local rather than mView again, so the null
            // check above still holds.
            view.goon();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
