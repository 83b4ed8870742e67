/*
 * Failure reasons for IAP purchases, each pairing a numeric code from 1001 to 1006 with a fixed
 * Chinese message.
 */
package com.belvalix.iap;

public enum IAPErrorCode {
    Pending(1001, "付款未完成。"),
    UserCancel(1002, "用户取消购买。"),
    BillingError(1003, "结算服务不可用。"),
    Unknown(1004, "未知错误。"),
    NotReady(1005, "Worker初始化未完成，请稍后再试。"),
    ProductNotExist(1006, "商品不存在。");

    private final int errorCode;
    private final String errorMsg;

    IAPErrorCode(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
