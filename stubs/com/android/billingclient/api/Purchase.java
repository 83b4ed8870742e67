/*
 * Stand-in for the billing library's purchase (not served): state 1 is purchased, 2 pending.
 */
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final String orderId;
    private final List<String> products;
    private final int purchaseState;
    private final String purchaseToken;

    /**
     * Built from fields; the library builds a purchase from its JSON and signature.
     */
    public Purchase(String orderId, List<String> products, int purchaseState, String purchaseToken) {
        this.orderId = orderId;
        this.products = products;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
    }

    public String a() {
        return orderId;
    }

    public List<String> c() {
        return products;
    }

    public int d() {
        return purchaseState;
    }

    public String e() {
        return purchaseToken;
    }
}
