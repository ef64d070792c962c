/*
 * Dagger factory for ReceiptViewModel. It holds providers for the receipt, the navigator and the
 * category-for-receipt use case, and on get() resolves all three and hands them to newInstance.
 */
package com.galtalix.ticky.presentation.viewmodels;

import com.galtalix.ticky.domain.interactor.UseCase;
import com.galtalix.ticky.pojo.Category;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.presentation.Navigator;

import dagger.internal.Factory;

import io.reactivex.Single;

import javax.inject.Provider;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
    private final Provider<Receipt> receiptProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<UseCase<Single<Category>>> categoryForReceiptProvider;

    public ReceiptViewModel_Factory(Provider<Receipt> receiptProvider,
                                    Provider<Navigator> navigatorProvider,
                                    Provider<UseCase<Single<Category>>> categoryForReceiptProvider) {
        this.receiptProvider = receiptProvider;
        this.navigatorProvider = navigatorProvider;
        this.categoryForReceiptProvider = categoryForReceiptProvider;
    }

    @Override
    public ReceiptViewModel get() {
        // Providers are read in constructor argument order, freshly on each call. Each
        // ReceiptViewModel is built from whatever receipt the provider returns at that moment, and
        // its constructor immediately starts the category lookup.
        return newInstance(receiptProvider.get(), navigatorProvider.get(), categoryForReceiptProvider.get());
    }

    public static ReceiptViewModel_Factory create(Provider<Receipt> receiptProvider,
                                                  Provider<Navigator> navigatorProvider,
                                                  Provider<UseCase<Single<Category>>> categoryForReceiptProvider) {
        return new ReceiptViewModel_Factory(receiptProvider, navigatorProvider, categoryForReceiptProvider);
    }

    public static ReceiptViewModel newInstance(Receipt receipt, Navigator navigator,
                                               UseCase<Single<Category>> categoryForReceipt) {
        // This factory lives in the view model's package, which lets it call the package-private
        // @Inject constructor.
        return new ReceiptViewModel(receipt, navigator, categoryForReceipt);
    }
}
