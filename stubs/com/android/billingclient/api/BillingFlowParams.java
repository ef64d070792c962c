// Stand-in for Play Billing 2.x's BillingFlowParams: the product a purchase flow is for, which the
// stand-in's flow, ending unpaid for every product, does not read.
package com.android.billingclient.api;

public class BillingFlowParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
