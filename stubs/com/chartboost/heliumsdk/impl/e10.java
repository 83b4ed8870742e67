/*
 * Stand-in for the billing library's consume listener (not served under this name).
 */
package com.chartboost.heliumsdk.impl;

import com.android.billingclient.api.d;

public interface e10 {
    void onConsumeResponse(d billingResult, String purchaseToken);
}
