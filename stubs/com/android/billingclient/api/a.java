/*
 * Stand-in for the store's billing client (a billing service, not served under this name): one
 * in-memory store for every client. Connecting succeeds and "fff" (product details) is supported;
 * the catalogue, owned purchases and history start empty; a purchase answers unpaid (the user
 * cancelled). Connecting answers at once; queries, consumption and purchases answer later on the
 * main thread, as the store's do. The static calls below are
 * the store console's and a test's: only a test's own call adds purchases or history, lets the
 * next purchase through, switches "fff" off, refuses the next connection or drops the connection.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.heliumsdk.impl.d10;
import com.chartboost.heliumsdk.impl.e10;
import com.chartboost.heliumsdk.impl.es2;
import com.chartboost.heliumsdk.impl.fs2;
import com.chartboost.heliumsdk.impl.lj;
import com.chartboost.heliumsdk.impl.qr2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class a {
    private static final Map<String, SkuDetails> catalogue = new LinkedHashMap<>();
    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static final List<PurchaseHistoryRecord> history = new ArrayList<>();
    private static final List<a> connectedClients = new ArrayList<>();
    private static boolean productDetailsSupported = true;
    private static boolean refuseNextConnection = false;
    private static int nextPurchaseState = 0;
    private static int orderCount = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final qr2 purchasesUpdatedListener;
    private lj stateListener;

    private a(qr2 purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder f(Context context) {
        // The context is not used; the library's client binds to the store's billing service
        // through it.
        return new Builder();
    }

    /** The console: a product on sale. */
    public static void addProduct(String productId, String price, long priceAmountMicros, String currencyCode) {
        catalogue.put(productId, new SkuDetails(productId, price, priceAmountMicros, currencyCode));
    }

    /** A test's: an owned purchase, state 1 purchased or 2 pending. */
    public static Purchase addOwnedPurchase(String productId, int purchaseState) {
        Purchase purchase = new Purchase("GPA." + (++orderCount), Collections.singletonList(productId),
                purchaseState, UUID.randomUUID().toString());
        ownedPurchases.add(purchase);
        return purchase;
    }

    /** A test's: a purchase in the history. */
    public static void addHistoryRecord(String productId) {
        history.add(new PurchaseHistoryRecord(Collections.singletonList(productId), UUID.randomUUID().toString()));
    }

    /** A test's: the next purchase goes through in this state, 1 purchased or 2 pending. */
    public static void setNextPurchaseState(int purchaseState) {
        nextPurchaseState = purchaseState;
    }

    /** A test's: whether "fff" (product details) is supported. */
    public static void setProductDetailsSupported(boolean supported) {
        productDetailsSupported = supported;
    }

    /** A test's: the next connection is refused, the store being unavailable. */
    public static void refuseNextConnection() {
        refuseNextConnection = true;
    }

    /** A test's: the service drops every connection. */
    public static void dropConnection() {
        for (a client : new ArrayList<>(connectedClients)) {
            connectedClients.remove(client);
            client.stateListener.onBillingServiceDisconnected();
        }
    }

    public static List<Purchase> getOwnedPurchases() {
        return new ArrayList<>(ownedPurchases);
    }

    /** A test's: the store as it starts. */
    public static void reset() {
        catalogue.clear();
        ownedPurchases.clear();
        history.clear();
        connectedClients.clear();
        productDetailsSupported = true;
        refuseNextConnection = false;
        nextPurchaseState = 0;
    }

    public void k(lj listener) {
        stateListener = listener;
        if (refuseNextConnection) {
            refuseNextConnection = false;
            listener.onBillingSetupFinished(new d(3, "Billing service unavailable on device."));
            return;
        }
        if (!connectedClients.contains(this)) {
            connectedClients.add(this);
        }
        listener.onBillingSetupFinished(new d(0, ""));
    }

    public d c(String feature) {
        return "fff".equals(feature) && productDetailsSupported ? new d(0, "") : new d(-2, "Feature not supported: " + feature);
    }

    public boolean d() {
        return connectedClients.contains(this);
    }

    public void b() {
        connectedClients.remove(this);
    }

    private d result() {
        return d() ? new d(0, "") : new d(-1, "Service disconnected.");
    }

    public void a(d10 params, e10 listener) {
        d result = result();
        Purchase consumed = null;
        for (Purchase purchase : ownedPurchases) {
            if (purchase.e().equals(params.getPurchaseToken())) {
                consumed = purchase;
            }
        }
        if (result.b() == 0 && consumed == null) {
            result = new d(8, "Item not owned.");
        } else if (result.b() == 0) {
            ownedPurchases.remove(consumed);
        }
        d answer = result;
        handler.post(() -> listener.onConsumeResponse(answer, params.getPurchaseToken()));
    }

    public void h(es2 params, PurchaseHistoryResponseListener listener) {
        d result = result();
        List<PurchaseHistoryRecord> records = new ArrayList<>(history);
        handler.post(() -> listener.onPurchaseHistoryResponse(result, result.b() == 0 ? records : null));
    }

    public void i(fs2 params, PurchasesResponseListener listener) {
        d result = result();
        List<Purchase> purchases = getOwnedPurchases();
        handler.post(() -> listener.onQueryPurchasesResponse(result, result.b() == 0 ? purchases : new ArrayList<>()));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        d result = result();
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.skus) {
            if (catalogue.containsKey(sku)) {
                found.add(catalogue.get(sku));
            }
        }
        handler.post(() -> listener.onSkuDetailsResponse(result, result.b() == 0 ? found : null));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        d result = productDetailsSupported ? result() : new d(-2, "Feature not supported: fff");
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            if (catalogue.containsKey(product.productId)) {
                found.add(new ProductDetails(catalogue.get(product.productId)));
            }
        }
        handler.post(() -> listener.onProductDetailsResponse(result, found));
    }

    /**
     * No purchase screen opens and the activity is not used, whereas the library shows the store's
     * purchase screen over that activity and answers only once the user acts.
     */
    public d launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!d()) {
            return result();
        }
        int purchaseState = nextPurchaseState;
        nextPurchaseState = 0;
        handler.post(() -> {
            if (purchaseState == 0) {
                purchasesUpdatedListener.onPurchasesUpdated(new d(1, "User canceled."), null);
            } else {
                Purchase purchase = addOwnedPurchase(params.productId, purchaseState);
                purchasesUpdatedListener.onPurchasesUpdated(new d(0, ""), Collections.singletonList(purchase));
            }
        });
        return new d(0, "");
    }

    public static class Builder {
        private qr2 listener;

        public Builder c(qr2 listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases are always on in the stand-in. */
        public Builder b() {
            return this;
        }

        public a a() {
            return new a(listener);
        }
    }
}
