/*
 * Billing worker for the ProductDetails API, which IAPWorkerCenterTest sees chosen whenever the
 * store supports it. queryProducts builds one in-app Product entry per configured id and passes
 * the store's answer to the shared sync in IAPWorker. startPurchase wraps the stored
 * ProductDetails in a one-element params list to launch the billing flow.
 */
package com.belvalix.iap.worker;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.belvalix.iap.IAPConfig;
import com.belvalix.iap.IAPData;
import com.belvalix.iap.IAPIDelegate;
import com.belvalix.iap.product.IAPProducts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通过 ProductDetails 查询与购买
 */
public class IAPWorkerV6 extends IAPWorker {

    public IAPWorkerV6(Activity activity, IAPIDelegate delegate, IAPData data, IAPConfig config) {
        super(activity, delegate, data, config);
    }

    @Override
    public void startPurchase(String productId) {
        if (!isReadyToPurchase(productId)) {
            return;
        }
        // The cast matches queryProducts below, which fills products only through
        // fromProductDetails.
        ProductDetails productDetails = (ProductDetails) products.getProductDetails(productId);
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build();
        // A flow buys exactly one product, so the list always holds a single entry.
        launchBillingFlow(productId, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
    }

    @Override
    public String getVersion() {
        return "V6";
    }

    @Override
    public void queryProducts() {
        // null means the base class started no sync, so no request goes out.
        List<String> productIds = startProductSync();
        if (productIds == null) {
            return;
        }
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String productId : productIds) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType("inapp")
                    .build());
        }
        // All ids go in one request, so a single callback carries every product's details, or an
        // error for the whole batch.
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) ->
                finishProductSync(billingResult, IAPProducts.fromProductDetails(productDetailsList)));
    }
}
