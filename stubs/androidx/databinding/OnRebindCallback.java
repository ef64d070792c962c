// Stand-in for the data-binding runtime's OnRebindCallback: lets a listener hold back a binding's
// pending rebind.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /**
     * Called before a pending rebind runs; returning false cancels it (it stays pending).
     */
    public boolean onPreBind(T binding) {
        return true;
    }

    /**
     * Called when a callback's onPreBind cancelled the rebind.
     */
    public void onCanceled(T binding) {
    }
}
