/*
 * Logs each emission, error and completion under the runtime class's simple name, counting
 * emissions so onComplete can report the total. onSubscribe keeps the subscription handle that
 * unsubscribe later disposes.
 */
package com.galtalix.ticky.domain.interactor;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.Locale;

public class DefaultObserver<T> implements Observer<T> {

    /**
     * Starts as an empty placeholder so that unsubscribe called before any subscription still has
     * a handle to check.
     */
    private Disposable disposable = Disposables.empty();

    private int count;

    @Override public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override public void onNext(T t) {
        Log.d(getClass().getSimpleName(), "onNext: " + t);
        count++;
    }

    @Override public void onError(Throwable e) {
        Log.e(getClass().getSimpleName(), "onError:", e);
    }

    @Override public void onComplete() {
        Log.d(getClass().getSimpleName(),
                String.format(Locale.US, "onComplete: emitted %d elements", count));
    }

    public void unsubscribe() {
        if (!disposable.isDisposed())
            disposable.dispose();
    }
}
