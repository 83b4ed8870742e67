/*
 * Billing worker for the SkuDetails API. queryProducts asks the store about the configured in-app
 * ids and passes the result to the shared sync in IAPWorker. startPurchase launches the billing
 * flow with the SkuDetails that sync stored.
 */
package com.belvalix.iap.worker;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.belvalix.iap.IAPConfig;
import com.belvalix.iap.IAPData;
import com.belvalix.iap.IAPIDelegate;
import com.belvalix.iap.product.IAPProducts;

import java.util.List;

/**
 * 通过 SkuDetails 查询与购买
 */
public class IAPWorkerV5 extends IAPWorker {

    public IAPWorkerV5(Activity activity, IAPIDelegate delegate, IAPData data, IAPConfig config) {
        super(activity, delegate, data, config);
    }

    @Override
    public void startPurchase(String productId) {
        // The tests see refusals reach the delegate as NotReady or ProductNotExist; returning here
        // keeps the cast below from running on a product that was never synced.
        if (!isReadyToPurchase(productId)) {
            return;
        }
        SkuDetails skuDetails = (SkuDetails) products.getProductDetails(productId);
        launchBillingFlow(productId, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }

    @Override
    public String getVersion() {
        return "V5";
    }

    @Override
    public void queryProducts() {
        // null means the base class started no sync, so no query is sent.
        List<String> productIds = startProductSync();
        if (productIds == null) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(productIds)
                .setType("inapp")
                .build();
        // A null list is passed on as null products rather than as an empty set.
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) ->
                finishProductSync(billingResult, skuDetailsList == null ? null : IAPProducts.fromSkuDetails(skuDetailsList)));
    }
}
