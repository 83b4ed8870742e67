/*
 * Stand-in for the billing library's query parameters for owned purchases (not served under this
 * name). The stand-in store sells "inapp" products only, so the type is not kept.
 */
package com.chartboost.heliumsdk.impl;

public class fs2 {
    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        public Builder b(String productType) {
            return this;
        }

        /**
         * Builds even when no product type was given, while the billing library's builder throws
         * IllegalArgumentException.
         */
        public fs2 a() {
            return new fs2();
        }
    }
}
