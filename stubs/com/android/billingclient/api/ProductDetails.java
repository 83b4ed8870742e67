/*
 * Stand-in for the billing library's product details (not served): a catalogue product as the
 * V6 query gives it, its price in the one-time offer.
 */
package com.android.billingclient.api;

public class ProductDetails {
    private final String productId;
    private final OneTimePurchaseOfferDetails offer;

    ProductDetails(SkuDetails sku) {
        this.productId = sku.getSku();
        this.offer = new OneTimePurchaseOfferDetails(sku);
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Never null here, unlike the library, which gives null for products without a one-time offer.
     */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    public static class OneTimePurchaseOfferDetails {
        private final SkuDetails price;

        OneTimePurchaseOfferDetails(SkuDetails price) {
            this.price = price;
        }

        public String getFormattedPrice() {
            return price.getPrice();
        }

        public long getPriceAmountMicros() {
            return price.getPriceAmountMicros();
        }

        public String getPriceCurrencyCode() {
            return price.getPriceCurrencyCode();
        }
    }
}
