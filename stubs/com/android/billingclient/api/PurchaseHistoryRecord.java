/*
 * Stand-in for the billing library's purchase history record (not served).
 */
package com.android.billingclient.api;

import java.util.List;

public class PurchaseHistoryRecord {
    private final List<String> products;
    private final String purchaseToken;

    /**
     * Built from fields; the library parses JSON and a signature.
     */
    public PurchaseHistoryRecord(List<String> products, String purchaseToken) {
        this.products = products;
        this.purchaseToken = purchaseToken;
    }

    public List<String> b() {
        return products;
    }

    public String c() {
        return purchaseToken;
    }
}
