/*
 * Exposes one Receipt to data binding as observable fields and resolves its Category
 * asynchronously. setReceipt copies the receipt's description, photo URL, dates and syncing flag
 * into the bound fields and, when needed, runs the category use case, whose result reaches the
 * category field through SetCategoryObserver. edit sends a tap either to an error message or to
 * the edit screen, depending on the syncing flag.
 */
package com.galtalix.ticky.presentation.viewmodels;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galtalix.ticky.R;
import com.galtalix.ticky.domain.interactor.DefaultObserver;
import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.presentation.Navigator;

import io.reactivex.Single;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Named;

public class ReceiptViewModel extends ViewModel {

    @Bindable
    public ObservableField<Category> category = new ObservableField<>();

    @Bindable
    public ObservableField<String> name = new ObservableField<>();

    @Bindable
    public ObservableField<String> image = new ObservableField<>();

    @Bindable
    public ObservableField<Calendar> startDate = new ObservableField<>();

    @Bindable
    public ObservableField<Calendar> endDate = new ObservableField<>();

    @Bindable
    public ObservableBoolean syncing = new ObservableBoolean();

    @Bindable
    public ObservableBoolean selected = new ObservableBoolean();

    private Receipt receipt;
    private Navigator navigator;
    private UseCase<Single<Category>> categoryForReceipt;

    @Inject
    ReceiptViewModel(
            Receipt receipt,
            Navigator navigator,
            @Named("getCategoryForReceipt") UseCase<Single<Category>> categoryForReceipt) {
        // Both assignments must come before setReceipt, because setReceipt calls
        // categoryForReceipt.
        this.navigator = navigator;
        this.categoryForReceipt = categoryForReceipt;
        setReceipt(receipt);

    }

    public void edit(View v) {
        if (syncing.get()) {
            // subscribe() with no handlers starts the returned stream and ignores whatever it
            // emits.
            navigator.showError(R.string.main_cannot_edit_while_syncing).subscribe();
        } else {
            navigator.showEditReceipt(v, receipt);
        }
    }

    //region Getters/setters

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ReceiptViewModel) {
            // Equality rests only on the receipt id, so two view models for the same receipt with
            // different field values compare equal.
            return ((ReceiptViewModel) obj).receipt.id.equals(receipt.id);
        } else {
            return false;
        }
    }

    public Receipt getReceipt() {
        return receipt;
    }

    void setReceipt(Receipt receipt) {
        this.receipt = receipt;
        name.set(receipt.description);
        image.set(receipt.photoURL);
        startDate.set(receipt.startDate);
        endDate.set(receipt.endDate);
        syncing.set(receipt.syncing);

        // The lookup is skipped only when a category is already set and its id equals the
        // receipt's categoryID. Right after construction, category is still null, so the first
        // call always queries. A later receipt with categoryID "a" over a loaded category "a"
        // keeps it, while "b" or a null categoryID starts a new query.
        Category cat = category.get();
        if (cat == null || !cat.id.equals(this.receipt.categoryID)) {
            categoryForReceipt.execute(receipt)
                    .toObservable()
                    .subscribe(new SetCategoryObserver());
        }

    }

    //endregion

    @Override
    public String toString() {
        return receipt.toString();
    }

    private class SetCategoryObserver extends DefaultObserver<Category> {
        @Override
        public void onNext(Category c) {
            super.onNext(c);
            // Setting the field notifies bound views, so the category shows up whenever the use
            // case emits, after setReceipt has already returned.
            category.set(c);
        }
    }

}
