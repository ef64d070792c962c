/*
 * Wraps the Google Play Billing client so data-bound views can show what the user owns and what
 * two products cost. The constructor builds the client and routes every purchase update into
 * processPurchases. initialize() opens the connection; once setup succeeds it reads owned in-app
 * purchases, then sends two async detail queries that fill the price fields and mSkuDetailsMap.
 * The purchase methods read that map, so they only work after the matching query has answered.
 * Results arrive through callbacks, never as return values.
 */
package com.galtalix.ticky.presentation.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class InAppViewModel extends ViewModel {
    private static final String SKU_CLOUD_SYNC = "sku_ticky_cloud_sync";
    private static final String TAG = InAppViewModel.class.getSimpleName();
    private static final String SKU_AD_REMOVAL = "sku_ticky_ad_removal";

    /**
     * Starts true, so bindings treat ads as bought until processPurchases first runs;
     * cloudSyncPurchased starts false.
     */
    @Bindable
    public ObservableBoolean adsPurchased = new ObservableBoolean(true);

    @Bindable
    public ObservableBoolean cloudSyncPurchased = new ObservableBoolean();

    @Bindable
    public ObservableField<String> removeAdsPrice = new ObservableField<>();

    @Bindable
    public ObservableField<String> subscriptionPrice = new ObservableField<>();

    private BillingClient billingClient;

    /**
     * Keyed by SKU id and written by both detail callbacks; if a purchase method runs before its
     * SKU's entry exists, requireNonNull throws NullPointerException.
     */
    private Map<String, SkuDetails> mSkuDetailsMap = new HashMap<>();

    @Inject
    public InAppViewModel(Context context) {
        Log.d(TAG, "InAppViewModel");
        // The listener passes only the purchase list on, so a null list from the store clears both
        // flags in processPurchases.
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener((responseCode,purchases)->processPurchases(purchases))
                .build();
    }

    /**
     * The setup result comes back asynchronously, so nothing here is loaded when this method
     * returns.
     */
    @Override
    public void initialize() {
        Log.d(TAG, "Starting connection...");
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                // On a failed setup the method stops here, so the flags keep their initial values
                // and no prices or details load.
                if(responseCode != BillingClient.BillingResponseCode.OK){
                    Log.d(TAG, "onBillingSetupFinished with error: "+responseCode);
                    return;
                }

                Log.d(TAG, "onBillingSetupFinished");
                // Asks only for the in-app product type, and reads the result synchronously inside
                // the setup callback.
                Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                if(purchasesResult.getResponseCode()!= BillingClient.BillingResponseCode.OK){
                    Log.e(TAG, "Error querying for purchases:"+purchasesResult);
                    return;
                }

                List<Purchase> purchases = purchasesResult.getPurchasesList();
                processPurchases(purchases);

                List<String> skuList = new ArrayList<>();
                skuList.add(SKU_AD_REMOVAL);

                Log.d(TAG, "Query for: "+skuList);

                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                // Each SkuDetailsParams carries one type, so ad removal is queried as INAPP and
                // cloud sync as SUBS; the two callbacks may arrive in either order, and each
                // writes only its own price and map entry.
                billingClient.querySkuDetailsAsync(params.build(),
                        (billingResult1, skuDetailsList) -> {
                            int responseCode1 = billingResult1.getResponseCode();
                            if(responseCode1==BillingClient.BillingResponseCode.OK && skuDetailsList!=null){
                                for (SkuDetails skuDetails: skuDetailsList){
                                    String sku = skuDetails.getSku();
                                    String price = skuDetails.getPrice();
                                    Log.d(TAG, "SKU:"+sku+"..."+price+"...");
                                    if(sku.equals(SKU_AD_REMOVAL)){
                                        removeAdsPrice.set(price);
                                    }
                                    mSkuDetailsMap.put(sku, skuDetails);
                                }
                            }
                        });

                List<String> skuList1 = new ArrayList<>();
                skuList1.add(SKU_CLOUD_SYNC);

                Log.d(TAG, "Query for: "+skuList1);

                SkuDetailsParams.Builder params1 = SkuDetailsParams.newBuilder();
                params1.setSkusList(skuList1).setType(BillingClient.SkuType.SUBS);
                billingClient.querySkuDetailsAsync(params1.build(),
                        (billingResult1, skuDetailsList) -> {
                            int responseCode1 = billingResult1.getResponseCode();
                            if(responseCode1==BillingClient.BillingResponseCode.OK && skuDetailsList!=null){
                                for (SkuDetails skuDetails: skuDetailsList){
                                    String sku = skuDetails.getSku();
                                    String price = skuDetails.getPrice();
                                    Log.d(TAG, "SKU:"+sku+"..."+price+"...");
                                    if(sku.equals(SKU_CLOUD_SYNC)){
                                        subscriptionPrice.set(price);
                                    }
                                    mSkuDetailsMap.put(sku, skuDetails);
                                }
                            }
                        });
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Rebuilds both flags from the whole list each call rather than merging with earlier values;
     * e.g. a pending ad-removal purchase plus a purchased cloud sync gives adsPurchased false and
     * cloudSyncPurchased true.
     */
    private void processPurchases(List<Purchase> purchases) {
        Log.d(TAG, "Purchases:"+purchases);
        if(purchases==null || purchases.isEmpty()){
            adsPurchased.set(false);
            cloudSyncPurchased.set(false);
            return;
        }

        boolean adsPurchase = false;
        boolean cloudSync = false;
        for(Purchase purchase: purchases){
            // Pending or other non-purchased states do not count as owned.
            if(purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED){
                continue;
            }
            if(SKU_AD_REMOVAL.equals(purchase.getSku())){
                adsPurchase = true;
            }
            else if(SKU_CLOUD_SYNC.equals(purchase.getSku())){
                cloudSync = true;
            }
        }
        adsPurchased.set(adsPurchase);
        cloudSyncPurchased.set(cloudSync);
    }

    /**
     * The outcome of the flow reaches processPurchases through the constructor's listener, not
     * through this call.
     */
    void purchaseAdRemoval(AppCompatActivity activity){
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(Objects.requireNonNull(mSkuDetailsMap.get(SKU_AD_REMOVAL)))
                .build();
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    void purchaseCloudSync(AppCompatActivity activity){
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(Objects.requireNonNull(mSkuDetailsMap.get(SKU_CLOUD_SYNC)))
                .build();
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }
}
