/*
 * Stand-in for the billing library's purchases-updated listener (not served under this name).
 */
package com.chartboost.heliumsdk.impl;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d;

import java.util.List;

public interface qr2 {
    void onPurchasesUpdated(d billingResult, List<Purchase> purchases);
}
