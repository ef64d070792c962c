// Stand-in for Play Billing 2.x's SkuDetails: one catalogue entry.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    final String type;
    private final String price;

    SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
