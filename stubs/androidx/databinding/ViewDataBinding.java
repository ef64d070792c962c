// Stand-in for the data-binding runtime's ViewDataBinding: base of the generated bindings. It finds
// the layout's views, listens to the observables the binding reads, and runs the binding's
// executeBindings on the main thread when one of them changes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable {

    /**
     * Key of the root view's tag that holds its binding. View.setTag(int, Object) takes any key
     * whose top byte is at least 2; type byte 0xff is never given out by aapt, so no resource id
     * used as a tag key can clash with it.
     */
    static final int BINDING_TAG_KEY = 0x7fff0001;

    final DataBindingComponent mBindingComponent;
    private final View mRoot;
    // Per local field slot: the observable it listens to and the callback registered there.
    private final Object[] mTargets;
    private final Object[] mCallbacks;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRebind;
    private List<OnRebindCallback> mRebindCallbacks;
    private LifecycleOwner mLifecycleOwner;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mTargets = new Object[localFieldCount];
        mCallbacks = new Object[localFieldCount];
    }

    /**
     * Which bound layouts a layout includes. No layout of this app includes a bound layout (every
     * sIncludes is null), so nothing is ever recorded here.
     */
    protected static class IncludedLayouts {
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        if (mRebindCallbacks == null) {
            mRebindCallbacks = new ArrayList<>();
        }
        mRebindCallbacks.add(listener);
    }

    /**
     * Runs the pending bindings now, on the calling thread, unless an OnRebindCallback holds them
     * back.
     */
    @SuppressWarnings("unchecked")
    public void executePendingBindings() {
        if (!hasPendingBindings()) {
            return;
        }
        if (mRebindCallbacks != null) {
            boolean proceed = true;
            for (OnRebindCallback callback : mRebindCallbacks) {
                proceed &= callback.onPreBind(this);
            }
            if (!proceed) {
                for (OnRebindCallback callback : mRebindCallbacks) {
                    callback.onCanceled(this);
                }
                return;
            }
        }
        executeBindings();
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /**
     * Schedules executePendingBindings on the main thread; several requests before it runs give one
     * pass.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mMainHandler.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /**
     * Points local field slot localFieldId at this observable: its property changes then reach
     * onFieldChange. Null only stops listening. Returns false when the slot already watched it.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (mTargets[localFieldId] == observable) {
            return false;
        }
        unregister(localFieldId);
        if (observable != null) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    handleFieldChange(localFieldId, sender, propertyId);
                }
            };
            observable.addOnPropertyChangedCallback(callback);
            mTargets[localFieldId] = observable;
            mCallbacks[localFieldId] = callback;
        }
        return true;
    }

    /**
     * As above for a list: any change to it reaches onFieldChange with field id 0.
     */
    @SuppressWarnings("unchecked")
    protected boolean updateRegistration(int localFieldId, ObservableList<?> list) {
        if (mTargets[localFieldId] == list) {
            return false;
        }
        unregister(localFieldId);
        if (list != null) {
            ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
                @Override
                public void onChanged(ObservableList sender) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                    handleFieldChange(localFieldId, sender, 0);
                }
            };
            list.addOnListChangedCallback(callback);
            mTargets[localFieldId] = list;
            mCallbacks[localFieldId] = callback;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void unregister(int localFieldId) {
        Object target = mTargets[localFieldId];
        if (target instanceof Observable) {
            ((Observable) target).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) mCallbacks[localFieldId]);
        } else if (target instanceof ObservableList) {
            ((ObservableList) target).removeOnListChangedCallback((ObservableList.OnListChangedCallback) mCallbacks[localFieldId]);
        }
        mTargets[localFieldId] = null;
        mCallbacks[localFieldId] = null;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the layout's views into a numBindings-slot array: the root by the index ending its
     * "layout/NAME_N" tag, every view tagged "binding_N" into slot N, and every other view whose id
     * viewsWithIds lists into the slot given there. A slot keeps the first view found.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith("layout/")) {
            index = Integer.parseInt(tagString.substring(tagString.lastIndexOf('_') + 1));
        } else if (tagString != null && tagString.startsWith("binding_")) {
            index = Integer.parseInt(tagString.substring("binding_".length()));
        } else if (viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
