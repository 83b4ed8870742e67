/*
 * Stand-in for the billing library's consume parameters (not served under this name).
 */
package com.chartboost.heliumsdk.impl;

public class d10 {
    private final String purchaseToken;

    private d10(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder b() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static class Builder {
        private String purchaseToken;

        public Builder b(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Builds even when no token was set, while the billing library's ConsumeParams builder
         * throws IllegalArgumentException.
         */
        public d10 a() {
            return new d10(purchaseToken);
        }
    }
}
