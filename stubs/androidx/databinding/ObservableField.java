// Stand-in for the data-binding runtime's ObservableField: an object reference that reports each
// change.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public T get() {
        return mValue;
    }

    /**
     * Only another object (by reference) notifies, with property id 0 (the whole value).
     */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
