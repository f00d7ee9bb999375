// Stand-in for Play Billing's BillingClient: a purchase flow ends USER_CANCELED unless a test has set a purchase of that product.
package com.android.billingclient.api;

import android.app.Activity;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public class BillingClient {
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
    }

    private final PurchasesUpdatedListener listener;
    private final Function<String, Purchase> ownedProduct;

    /** ownedProduct: the purchase a test has set for a product id, or null. */
    public BillingClient(PurchasesUpdatedListener listener, Function<String, Purchase> ownedProduct) {
        this.listener = listener;
        this.ownedProduct = ownedProduct;
    }

    /** Returns OK (the flow was shown); the outcome goes to the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (params.products == null || params.products.isEmpty() || params.products.get(0).details == null)
            return new BillingResult(5, "No product given.");
        Purchase p = ownedProduct.apply(params.products.get(0).details.getProductId());
        // The listener runs here before launchBillingFlow returns; Play Billing calls it later,
        // once the user has finished the purchase screen.
        if (p != null)
            listener.onPurchasesUpdated(new BillingResult(0, ""), Collections.singletonList(p));
        else
            listener.onPurchasesUpdated(new BillingResult(1, "User canceled."), null);
        return new BillingResult(0, "");
    }
}
