/*
 * Callbacks through which the IAP worker reports purchase outcomes and already-owned products to
 * the app.
 */
package com.belvalix.iap;

import java.util.List;

/**
 * 由App实现，接收购买结果
 */
public interface IAPIDelegate {
    void onProductPurchaseSuccess(String productId);

    void onProductPurchaseFail(String productId, int errorCode, String errorMsg);

    void syncPurchasedProducts(List<String> productIds);
}
