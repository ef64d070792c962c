// Stand-in for DBFlow 4's rx2 BaseRXModel: a model that saves itself through its table's
// ModelAdapter when the Single is subscribed.
package com.raizlabs.android.dbflow.rx2.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import io.reactivex.Single;

public class BaseRXModel {

    /**
     * Updates the row with this model's primary key, or inserts one; true when a row was written.
     */
    public Single<Boolean> save() {
        return Single.fromCallable(() -> modelAdapter().save(this));
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseRXModel> modelAdapter() {
        return (ModelAdapter<BaseRXModel>) FlowManager.getModelAdapter(getClass());
    }
}
