// Stand-in for Google Play Billing (not rebuilt): BillingClient with the members the iap package calls.
// It answers unpaid: the connection is OK, nothing is owned, no product details are known, and a
// launched billing flow ends with USER_CANCELED and no purchase. Answers arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int ERROR = 6;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    // Test hooks only (the app never calls them): what the stand-in store answers with.
    private static final List<ProductDetails> testProductDetails = new ArrayList<>();
    private static final List<Purchase> testOwnedPurchases = new ArrayList<>();
    private static Purchase testFlowPurchase;

    /**
     * Test hook only; the app never calls it. Gives the stand-in store product details to answer
     * queries with, purchases it reports as owned, and the purchase every launched billing flow ends
     * with (null: the flow is canceled). The answers stay until the next call; pass nulls to go
     * back to the unpaid answers.
     */
    public static synchronized void setTestAnswers(List<ProductDetails> productDetails,
                                                   List<Purchase> ownedPurchases, Purchase flowPurchase) {
        testProductDetails.clear();
        testOwnedPurchases.clear();
        if (productDetails != null) testProductDetails.addAll(productDetails);
        if (ownedPurchases != null) testOwnedPurchases.addAll(ownedPurchases);
        testFlowPurchase = flowPurchase;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        synchronized (BillingClient.class) {
            owned.addAll(testOwnedPurchases);
        }
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (ProductDetails details : testProductDetails) {
                for (QueryProductDetailsParams.Product product : params.products) {
                    if (product.productId.equals(details.getProductId()) && product.productType.equals(details.getProductType())) {
                        found.add(details);
                    }
                }
            }
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase handedIn;
        synchronized (BillingClient.class) {
            handedIn = testFlowPurchase;
        }
        Purchase purchase = null;
        for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
            if (handedIn != null && handedIn.getProducts().contains(item.productDetails.getProductId())) purchase = handedIn;
        }
        if (purchase == null) {
            mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "canceled"), null));
        } else {
            List<Purchase> purchases = Collections.singletonList(purchase);
            mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), purchases));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean known = false;
        synchronized (BillingClient.class) {
            List<Purchase> handedIn = new ArrayList<>(testOwnedPurchases);
            if (testFlowPurchase != null) handedIn.add(testFlowPurchase);
            for (Purchase purchase : handedIn) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                    known = true;
                }
            }
        }
        BillingResult result = known ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ERROR, "unknown purchase token");
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }
}
