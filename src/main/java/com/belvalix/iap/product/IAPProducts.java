/*
 * Indexes one store query's results twice by product id: the price data the app reads, and the raw
 * details object a worker needs to launch a purchase. Each static factory turns one billing API's
 * list into a single instance. The private add fills both maps under the same id, so the two maps
 * always hold the same keys.
 */
package com.belvalix.iap.product;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;
import com.belvalix.iap.IAPProductInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 从商店同步到的商品：价格信息，以及拉起购买所需的商品详情
 */
public class IAPProducts {
    private final Map<String, IAPProductInfo> productInfos = new HashMap<>();
    private final Map<String, Object> productDetails = new HashMap<>();

    public static IAPProducts fromSkuDetails(List<SkuDetails> skuDetailsList) {
        IAPProducts products = new IAPProducts();
        for (SkuDetails details : skuDetailsList) {
            products.add(new IAPProductInfo(details.getSku(), details.getPrice(),
                    details.getPriceAmountMicros(), details.getPriceCurrencyCode()), details);
        }
        return products;
    }

    public static IAPProducts fromProductDetails(List<ProductDetails> productDetailsList) {
        IAPProducts products = new IAPProducts();
        for (ProductDetails details : productDetailsList) {
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            products.add(new IAPProductInfo(details.getProductId(), offer.getFormattedPrice(),
                    offer.getPriceAmountMicros(), offer.getPriceCurrencyCode()), details);
        }
        return products;
    }

    private void add(IAPProductInfo info, Object details) {
        // A repeated id overwrites the earlier entry in both maps together, so the maps never
        // disagree on an id.
        productInfos.put(info.getProductId(), info);
        productDetails.put(info.getProductId(), details);
    }

    /**
     * True only for ids the store returned details for, not for every id named in the config.
     */
    public boolean hasProjectId(String productId) {
        return productInfos.containsKey(productId);
    }

    public IAPProductInfo getProductInfo(String productId) {
        return productInfos.get(productId);
    }

    /**
     * V5 为 SkuDetails，V6 为 ProductDetails
     */
    public Object getProductDetails(String productId) {
        return productDetails.get(productId);
    }
}
