// Stand-in for the data-binding runtime's ViewStubProxy: stands for a ViewStub in a binding and,
// once the stub inflates, binds the inflated layout.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private View mRoot;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                // The stub has left the tree; the inflated layout takes its place and gets the
                // containing binding's component.
                mRoot = inflated;
                mViewStub = null;
                mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated,
                        stub.getLayoutResource());
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    /**
     * The inflated layout's root, or null before inflation.
     */
    public View getRoot() {
        return mRoot;
    }

    /**
     * The inflated layout's binding, or null before inflation.
     */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /**
     * The stub, or null once it has inflated.
     */
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
