// Stand-in for Play Billing's Purchase: made only by a test's BillingClientWrapper.setTestPurchase call.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    private final String productId, productType, packageName, purchaseToken, orderId;
    private final long purchaseTime;
    private boolean acknowledged;

    public Purchase(String productType, String productId, String packageName, String purchaseToken, String orderId, long purchaseTime) {
        this.productType = productType;
        this.productId = productId;
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
    }

    public String getProductType() {
        return productType;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    /** 1 = PURCHASED. */
    public int getPurchaseState() {
        return 1;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /**
     * Play Billing's Purchase has no such setter; a purchase is acknowledged through
     * BillingClient.acknowledgePurchase.
     */
    public void setAcknowledged() {
        acknowledged = true;
    }

    public boolean isAutoRenewing() {
        // True for every subscription here; Play Billing reports whether renewal is still on.
        return "subs".equals(productType);
    }

    public String getOriginalJson() {
        return "{\"orderId\":\"" + orderId + "\",\"packageName\":\"" + packageName + "\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":" + purchaseTime + ",\"purchaseState\":0,\"purchaseToken\":\"" + purchaseToken
                + "\",\"autoRenewing\":" + isAutoRenewing() + ",\"acknowledged\":" + acknowledged + "}";
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + getOriginalJson();
    }
}
