/*
 * Product kinds named in the IAP config; matching ignores case, so "nonconsumable" gives
 * NonConsumable, and a null type never matches.
 */
package com.belvalix.iap;

public enum IAPProductType {
    Consumable,
    NonConsumable;

    /**
     * 配置中商品的type，匹配不到时按消耗品处理
     */
    public static IAPProductType FromString(String type) {
        for (IAPProductType value : values()) {
            if (value.name().equalsIgnoreCase(type)) {
                return value;
            }
        }
        return Consumable;
    }
}
