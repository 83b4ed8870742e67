/*
 * Holds the store's price data for one product; IAPProducts builds it from either billing API's
 * details.
 */
package com.belvalix.iap;

public class IAPProductInfo {
    private final String productId;
    private final String price;
    /**
     * Price in micros, millionths of the currency unit: 990000 with USD is 0.99 dollars, shown as
     * the price text.
     */
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    public IAPProductInfo(String productId, String price, long priceAmountMicros, String priceCurrencyCode) {
        this.productId = productId;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }
}
