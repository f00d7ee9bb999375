// Stand-in for the B4A Play Billing library: connects and lists products; no purchase exists unless a test sets one with setTestPurchase.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import java.util.ArrayList;

public class BillingClientWrapper {
    private static final java.util.List<Purchase> owned = new ArrayList<>();
    private static final java.util.Set<String> issuedTokens = new java.util.HashSet<>();
    /** The Play Billing client (pageassina3 reads it by name to launch the purchase flow). */
    public BillingClient client;
    private BA ba;
    private String eventName;

    /** For tests: the user owns productId ("inapp" or "subs"); returns the purchase. */
    public static synchronized Purchase setTestPurchase(String productType, String productId) {
        String token = "test-token-" + productId + "-" + (issuedTokens.size() + 1);
        String pkg = BA.applicationContext != null ? BA.applicationContext.getPackageName() : "";
        Purchase p = new Purchase(productType, productId, pkg, token, "GPA.TEST-" + (issuedTokens.size() + 1), System.currentTimeMillis());
        issuedTokens.add(token);
        owned.add(p);
        return p;
    }

    /** For tests: forgets every purchase set with setTestPurchase. */
    public static synchronized void clearTestPurchases() {
        owned.clear();
        issuedTokens.clear();
    }

    private static synchronized Purchase find(String productId, String token) {
        for (Purchase p : owned)
            if (productId != null ? p.getProducts().contains(productId) : p.getPurchaseToken().equals(token)) return p;
        return null;
    }

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
        client = new BillingClient((result, purchases) -> this.ba.raiseEventFromUI(this, this.eventName + "_purchasesupdated",
                result(result), list(purchases)), id -> find(id, null));
    }

    private static List list(java.util.Collection<?> items) {
        List l = new List();
        l.Initialize();
        if (items != null) for (Object o : items) l.Add(o);
        return l;
    }

    private Object raise(BA ba, String event, Object... params) {
        Object sender = new Object();
        ba.raiseEventFromUI(sender, eventName + "_" + event, params);
        return sender;
    }

    private static BillingResultWrapper result(int code, String message) {
        return result(new BillingResult(code, message));
    }

    private static BillingResultWrapper result(BillingResult result) {
        BillingResultWrapper r = new BillingResultWrapper();
        r.setObject(result);
        return r;
    }

    /**
     * This raises connected with code 0 on every call and never connects to anything. The real
     * library connects to the Google Play billing service, which can report a failure such as
     * billing being unavailable.
     */
    public Object ConnectIfNeeded(BA ba) {
        return raise(ba, "connected", result(0, ""));
    }

    /** Lists every requested product of that type ("inapp" or "subs"). */
    public Object QuerySkuDetails(BA ba, String productType, List productIds) {
        ArrayList<Object> details = new ArrayList<>();
        // This builds a detail for every requested id, known or not, without asking Google Play. A
        // real query returns details only for products defined in the store.
        for (int i = 0; i < productIds.getSize(); i++) details.add(new ProductDetails(String.valueOf(productIds.Get(i)), productType));
        return raise(ba, "skuquerycompleted", result(0, ""), list(details));
    }

    public Object QueryPurchases(BA ba, String productType) {
        ArrayList<Purchase> found = new ArrayList<>();
        synchronized (BillingClientWrapper.class) {
            for (Purchase p : owned) if (p.getProductType().equals(productType)) found.add(p);
        }
        return raise(ba, "purchasesquerycompleted", result(0, ""), list(found));
    }

    public Object Consume(BA ba, String purchaseToken, String developerPayload) {
        // The token is looked up only among purchases set with setTestPurchase, and nothing
        // reaches Google Play as it does in the real library.
        Purchase p = find(null, purchaseToken);
        synchronized (BillingClientWrapper.class) {
            owned.remove(p);
        }
        return raise(ba, "consumecompleted", p != null ? result(0, "") : result(8, "Item not owned."));
    }

    public Object AcknowledgePurchase(BA ba, String purchaseToken, String developerPayload) {
        Purchase p = find(null, purchaseToken);
        if (p != null) p.setAcknowledged();
        return raise(ba, "acknowledgecompleted", p != null ? result(0, "") : result(8, "Item not owned."));
    }

    /** Only purchases set by a test's setTestPurchase call pass. */
    public boolean VerifyPurchase(PurchaseWrapper purchase, String base64PublicKey) {
        // base64PublicKey is ignored. The real method checks the purchase's signature against that
        // key.
        Purchase p = purchase.getObjectOrNull();
        synchronized (BillingClientWrapper.class) {
            return p != null && issuedTokens.contains(p.getPurchaseToken());
        }
    }

    public static class BillingResultWrapper extends AbsObjectWrapper<BillingResult> {
        public boolean getIsSuccess() {
            return getObject().getResponseCode() == 0;
        }

        public int getResponseCode() {
            return getObject().getResponseCode();
        }

        public String getResponseCodeString() {
            switch (getResponseCode()) {
                case 0: return "OK";
                case 1: return "USER_CANCELED";
                case 5: return "DEVELOPER_ERROR";
                case 8: return "ITEM_NOT_OWNED";
                default: return String.valueOf(getResponseCode());
            }
        }
    }

    public static class PurchaseWrapper extends AbsObjectWrapper<Purchase> {
        public boolean getIsAcknowledged() {
            return getObject().isAcknowledged();
        }

        public boolean getIsAutoRenewing() {
            return getObject().isAutoRenewing();
        }

        public String getOrderId() {
            return getObject().getOrderId();
        }

        public String getOriginalJson() {
            return getObject().getOriginalJson();
        }

        public int getPurchaseState() {
            return getObject().getPurchaseState();
        }

        public long getPurchaseTime() {
            return getObject().getPurchaseTime();
        }

        public String getPurchaseToken() {
            return getObject().getPurchaseToken();
        }

        public String getSku() {
            return getObject().getProducts().get(0);
        }
    }

    public static class SkuDetailsWrapper extends AbsObjectWrapper<ProductDetails> {
        public String getDescription() {
            return getObject().getDescription();
        }

        /** The one-time price; "" for a subscription (its price is in the offers' pricing phases). */
        public String getPrice() {
            ProductDetails.OneTimePurchaseOfferDetails o = getObject().getOneTimePurchaseOfferDetails();
            return o == null ? "" : o.getFormattedPrice();
        }

        public String getSku() {
            return getObject().getProductId();
        }

        public String getTitle() {
            return getObject().getTitle();
        }
    }
}
