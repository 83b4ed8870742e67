/*
 * Stand-in for the billing library's listener of the same name (not served).
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(d billingResult, List<SkuDetails> list);
}
