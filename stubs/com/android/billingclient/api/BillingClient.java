// Stand-in for Play Billing 2.x's BillingClient: a store that sells from a small fixed catalogue
// and answers unpaid. Every purchase flow ends as cancelled by the user.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillingClient {

    /**
     * The store's catalogue (its setting): the products on sale, with their type and price.
     */
    private static final List<SkuDetails> CATALOGUE = Arrays.asList(
            new SkuDetails("sku_ticky_ad_removal", SkuType.INAPP, "€1.99"),
            new SkuDetails("sku_ticky_cloud_sync", SkuType.SUBS, "€0.99"));

    /**
     * What the Play account of this device owns. It starts empty and nothing here adds to it;
     * only code in this package (tests) can.
     */
    static final List<Purchase> ownedPurchases = new ArrayList<>();

    /**
     * The client built last, so that code in this package (tests) can reach its listener.
     */
    static BillingClient latest;

    final PurchasesUpdatedListener listener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : ownedPurchases) {
            if (skuType.equals(typeOf(purchase.getSku()))) purchases.add(purchase);
        }
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), purchases);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : CATALOGUE) {
            if (details.type.equals(params.skuType) && params.skus.contains(details.getSku())) found.add(details);
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    /**
     * There is no store screen to pay on: the flow starts and the user backs out of it.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    private static String typeOf(String sku) {
        for (SkuDetails details : CATALOGUE) {
            if (details.getSku().equals(sku)) return details.type;
        }
        return null;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            latest = new BillingClient(listener);
            return latest;
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
