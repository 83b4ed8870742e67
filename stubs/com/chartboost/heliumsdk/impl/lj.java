/*
 * Stand-in for the billing library's connection state listener (not served under this name).
 */
package com.chartboost.heliumsdk.impl;

import com.android.billingclient.api.d;

public interface lj {
    void onBillingSetupFinished(d billingResult);

    void onBillingServiceDisconnected();
}
