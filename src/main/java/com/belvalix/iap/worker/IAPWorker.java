/*
 * Base for billing workers: it builds the billing client with itself as the purchase listener,
 * connects with backoff reconnects, and turns purchase results into delegate success or failure
 * callbacks posted to the UI thread. Each purchased order is granted once, recorded in IAPData as
 * unconsumed, then consumed at the store; the record is cleared only after the consume returns 0.
 * An order that shows up again later is therefore consumed without being granted twice. Subclasses
 * implement queryProducts, startPurchase and getVersion, and the protected helpers hold the shared
 * bookkeeping around a product query and a purchase launch.
 */
package com.belvalix.iap.worker;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.a;
import com.android.billingclient.api.d;
import com.chartboost.heliumsdk.impl.d10;
import com.chartboost.heliumsdk.impl.e10;
import com.chartboost.heliumsdk.impl.es2;
import com.chartboost.heliumsdk.impl.fs2;
import com.chartboost.heliumsdk.impl.lj;
import com.chartboost.heliumsdk.impl.qr2;
import com.belvalix.iap.ExponentialBackoff;
import com.belvalix.iap.IAPConfig;
import com.belvalix.iap.IAPData;
import com.belvalix.iap.IAPErrorCode;
import com.belvalix.iap.IAPIDelegate;
import com.belvalix.iap.IAPLogger;
import com.belvalix.iap.IAPProductInfo;
import com.belvalix.iap.IAPProductType;
import com.belvalix.iap.product.IAPProducts;

import java.util.ArrayList;
import java.util.List;

public abstract class IAPWorker implements qr2 {

    /**
     * One shared runnable that reconnects with no follow-up callback, so a reconnect after a
     * disconnect does not rerun the setup steps passed to the first connect.
     */
    private final Runnable reconnectGooglePlayRunnable;

    /**
     * Allows 999 attempts with delays from 1 s doubling to a 10-minute cap; a completed setup
     * resets it.
     */
    private final ExponentialBackoff backoff;
    private String supportVersion;

    /**
     * Purchases whose consume call is still pending; handlePurchase skips one equal to an entry
     * here, so onPurchasesUpdated and queryPurchase delivering the same purchase do not start two
     * consumes.
     */
    private final List<Purchase> parsingPurchases;

    private boolean isReady = false;

    protected final Activity activity;
    protected final IAPIDelegate delegate;
    protected a billingClient;
    protected IAPProducts products;
    protected IAPData data;
    protected IAPConfig config;
    /**
     * Set only by finishProductSync after a query returns 0, and never cleared here.
     */
    protected boolean isProductSyncFinished = false;
    protected boolean isProductSyncing = false;
    /**
     * Set by launchBillingFlow so that the next onResume skips its queries.
     */
    protected boolean isPurchasing = false;

    protected IAPWorker(Activity activity, IAPIDelegate delegate, IAPData data, IAPConfig config) {
        this.activity = activity;
        this.delegate = delegate;
        this.data = data;
        this.config = config;

        this.parsingPurchases = new ArrayList<>();

        this.backoff = new ExponentialBackoff(999, 1000, 600 * 1000);

        this.reconnectGooglePlayRunnable = () -> connectToGooglePlay(null);

        // With a null activity, which is the disabled-config path in IAPWorkerCenter, no billing
        // client is built and isReady stays false.
        if (activity == null) {
            return;
        }

        this.initBillingClient();
    }

    /**
     * 处理购买记录
     *
     * @param purchase 购买记录
     */
    private void handlePurchase(Purchase purchase) {
        String orderId = purchase.a();

        if (parsingPurchases.contains(purchase)) {
            IAPLogger.log("IAPWorker", "handlePurchase", "商品订单已经在处理中，中断本次处理。Order ID: " + orderId);
            return;
        }

        // 1 = PURCHASED, 2 = PENDING
        if (purchase.d() != 1) {
            // A pending purchase is reported as a Pending failure for each product, but it is
            // stored neither here nor in IAPData, so a later delivery of the same purchase is
            // handled from scratch.
            if (purchase.d() == 2) {
                IAPLogger.log("IAPWorker", "handlePurchase", "订单目前为 PENDING(未完成付款) 状态，暂不处理！：" + orderId);
                activity.runOnUiThread(() -> {
                    for (String id : (List<String>) purchase.c()) {
                        delegate.onProductPurchaseFail(id, IAPErrorCode.Pending.getErrorCode(), "付款未完成。");
                    }
                });
            } else {
                IAPLogger.log("IAPWorker", "handlePurchase", "订单状态不是 PURCHASED, 不需要处理！：" + orderId);
            }
            return;
        }

        IAPLogger.log("IAPWorker", "handlePurchase", "开始处理订单：" + orderId);

        // The stored order id is the grant-once guard: if an earlier consume returned non-zero or
        // never finished, only the consume runs again and the delegate is not told of success a
        // second time.
        if (data.isUnconsumedPurchase(purchase.a())) {
            IAPLogger.log("IAPWorker", "handlePurchase", "商品已发放，但尚未完和服务器的确认，不要重复下发: " + orderId);
        } else {
            for (String id : (List<String>) purchase.c()) {
                activity.runOnUiThread(() -> delegate.onProductPurchaseSuccess(id));
            }
            data.addUnconsumedPurchase(purchase.a());
        }

        // Added after granting and before the consume call, so a second delivery while the consume
        // is pending is dropped by the check at the top.
        parsingPurchases.add(purchase);

        d10 consumeParams = d10.b()
                .b(purchase.e())
                .a();

        // In the 0 branch both the stored record and the pending entry are cleared. Otherwise only
        // the pending entry is cleared, leaving the stored id so that the next queryPurchase
        // retries the consume without granting again.
        e10 listener = (billingResult, purchaseToken) -> {
            if (billingResult.b() == 0) {
                data.purchaseConsumed(purchase.a());
                parsingPurchases.remove(purchase);
                IAPLogger.log("IAPWorker", "handlePurchase", "确认完成，订单所有流程已完成: " + purchase.a());
            } else {
                parsingPurchases.remove(purchase);
                IAPLogger.log("IAPWorker", "handlePurchase", "确认失败，下次重新处理订单. " + billingResult);
            }
        };

        billingClient.a(consumeParams, listener);
    }

    /**
     * 初始化支付数据
     */
    private void initBillingClient() {
        IAPLogger.log("IAPWorker", "initBillingClient", "开始初始化");
        this.billingClient = a
                .f(this.activity)
                .c(this)
                .b()
                .a();
    }

    /**
     * 连接GooglePlay
     *
     * @param runnable 连接成功后回调
     */
    public void connectToGooglePlay(Runnable runnable) {
        IAPLogger.log("IAPWorker", "connectToGooglePlay", "开始连接GooglePlay");
        this.billingClient.k(new lj() {
            @Override
            public void onBillingSetupFinished(@NonNull d billingResult) {
                // supportVersion becomes V6 when the probe call returns 0 and V5 otherwise;
                // IAPWorkerCenter compares it with getVersion to decide whether to rebuild the
                // worker.
                if (billingResult.b() == 0) {
                    backoff.reset();

                    d result = billingClient.c("fff");
                    boolean isSupportV6 = result.b() == 0;
                    supportVersion = isSupportV6 ? "V6" : "V5";

                    IAPLogger.log("IAPWorker", "connectToGooglePlay", "连接成功. 当前支持版本为: " + supportVersion);
                    if (runnable != null) {
                        runnable.run();
                    }
                } else {
                    IAPLogger.log("IAPWorker", "connectToGooglePlay", "连接失败，准备重连. " + billingResult);
                    // The retry keeps the same follow-up runnable, so the caller's callback still
                    // runs once a later attempt connects.
                    backoff.retry(() -> connectToGooglePlay(runnable));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                IAPLogger.log("IAPWorker", "connectToGooglePlay", "连接断开，准备重连。");
                // Because a completed setup resets the backoff, a disconnect after a good
                // connection starts again from the 1 s delay.
                backoff.retry(reconnectGooglePlayRunnable);
            }
        });
    }

    /**
     * 拉起商品购买
     */
    public abstract void startPurchase(String productId);

    /**
     * 获取产品信息
     *
     * @param productId 商品Id
     * @return 产品信息
     */
    public IAPProductInfo getProductInfo(String productId) {
        // Null until a product query has finished with 0.
        return this.products == null ? null : this.products.getProductInfo(productId);
    }

    /**
     * 获取当前的版本号
     *
     * @return 版本号
     */
    public abstract String getVersion();

    public String getSupportVersion() {
        return supportVersion;
    }

    public boolean isNotReady() {
        return !this.isReady;
    }

    /**
     * 关闭连接
     */
    public void onDestroy() {
        if (billingClient != null && billingClient.d()) {
            billingClient.b();
        }
    }

    /**
     * 同步订单数据回调执行
     *
     * @param billingResult billingResult
     * @param purchases     购买记录
     */
    @Override
    public void onPurchasesUpdated(@NonNull d billingResult, @Nullable List<Purchase> purchases) {
        // On 0 each purchase goes through handlePurchase; a null list is only logged.
        if (billingResult.b() == 0) {
            if (purchases == null) {
                IAPLogger.log("IAPWorker", "onPurchasesUpdated", "啥也没有成功");
                return;
            }

            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else {
            IAPLogger.log("IAPWorker", "onPurchasesUpdated", "购买失败: " + billingResult);
            // With a list, every product gets the store's own code and message; without one there
            // is no product id, so the failure carries an empty id and one of the library's error
            // codes.
            activity.runOnUiThread(() -> {
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        for (String productId : (List<String>) purchase.c()) {
                            delegate.onProductPurchaseFail(productId, billingResult.b(), billingResult.a());
                        }
                    }
                } else {
                    // 1 = 用户取消, 3 = 结算服务不可用
                    if (billingResult.b() == 1) {
                        delegate.onProductPurchaseFail("", IAPErrorCode.UserCancel.getErrorCode(), IAPErrorCode.UserCancel.getErrorMsg());
                    } else if (billingResult.b() == 3) {
                        delegate.onProductPurchaseFail("", IAPErrorCode.BillingError.getErrorCode(), IAPErrorCode.BillingError.getErrorMsg());
                    } else {
                        delegate.onProductPurchaseFail("", IAPErrorCode.Unknown.getErrorCode(), IAPErrorCode.Unknown.getErrorMsg());
                    }
                }
            });
        }
    }

    /**
     * 当应用程序恢复时拉取订单信息
     */
    public void onResume() {
        if (isNotReady()) {
            IAPLogger.log("IAP", "onResume", "Error. Worker初始化未完成。.");
            return;
        }

        // The purchase itself is reported through onPurchasesUpdated, so the single resume that
        // follows a launched purchase is skipped and the flag is cleared.
        if (isPurchasing) {
            IAPLogger.log("IAP", "onResume", "内购引起的onResume，不做处理。");
            isPurchasing = false;
            return;
        }

        // Until products are synced, a resume retries the product and history queries; after that
        // it fetches only current purchases, to pick up orders not yet granted or consumed.
        if (!isProductSyncFinished) {
            this.queryProducts();
            this.queryPurchase();
            this.queryHistoryPurchase();
        } else {
            this.queryPurchase();
        }
    }

    /**
     * When products are not synced it reports NotReady and starts another product query, which
     * startProductSync refuses if one is already running. An unknown id is reported as
     * ProductNotExist.
     */
    protected boolean preCheckPurchasingProduct(String productId) {
        if (!this.isProductSyncFinished) {
            IAPLogger.log("IAPWorker", "startPurchase", "未能与GooglePlay同步商品，正在重试，请稍后再试.");
            activity.runOnUiThread(() -> delegate.onProductPurchaseFail(productId, IAPErrorCode.NotReady.getErrorCode(), "未能与GooglePlay同步商品，正在重试，请稍后再试."));

            this.queryProducts();

            return false;
        }

        if (!products.hasProjectId(productId)) {
            String msg = "未找到ProductId: " + productId;
            IAPLogger.log("IAPWorker", "startPurchase", msg);
            activity.runOnUiThread(() -> delegate.onProductPurchaseFail(productId, IAPErrorCode.ProductNotExist.getErrorCode(), msg));
            return false;
        }

        return true;
    }

    /**
     * 拉起购买前的检查：Worker已初始化，商品已同步且存在
     */
    protected boolean isReadyToPurchase(String productId) {
        if (isNotReady()) {
            IAPLogger.log("IAPWorker", "startPurchase", "Error. Worker初始化未完成。");
            // The disabled worker has no activity, so it returns false without a callback.
            if (activity != null) {
                activity.runOnUiThread(() -> delegate.onProductPurchaseFail(productId, IAPErrorCode.NotReady.getErrorCode(), IAPErrorCode.NotReady.getErrorMsg()));
            }
            return false;
        }
        return preCheckPurchasingProduct(productId);
    }

    /**
     * 拉起购买，商店拒绝时以商店的错误码回调
     */
    protected void launchBillingFlow(String productId, BillingFlowParams params) {
        // Set before launching so that the resume caused by the billing screen is skipped. It is
        // cleared if the launch returns non-zero, since no such resume follows, and the delegate
        // then gets the store's code and message.
        isPurchasing = true;
        d result = billingClient.launchBillingFlow(activity, params);
        if (result.b() != 0) {
            isPurchasing = false;
            IAPLogger.log("IAPWorker", "startPurchase", "拉起购买失败: " + result);
            activity.runOnUiThread(() -> delegate.onProductPurchaseFail(productId, result.b(), result.a()));
        }
    }

    /**
     * 开始同步商品，返回要查询的商品Id；正在同步时返回null
     */
    protected List<String> startProductSync() {
        // Every non-null return must be followed by finishProductSync; otherwise isProductSyncing
        // stays true and all later queries are refused.
        if (isProductSyncing) {
            IAPLogger.log("IAPWorker", "queryProducts", "商品正在同步中，不重复查询。");
            return null;
        }
        isProductSyncing = true;
        List<String> productIds = config.getProductIds(IAPProductType.Consumable);
        productIds.addAll(config.getProductIds(IAPProductType.NonConsumable));
        IAPLogger.log("IAPWorker", "queryProducts", "开始查询商品: " + productIds);
        return productIds;
    }

    /**
     * 商品同步结束
     */
    protected void finishProductSync(d billingResult, IAPProducts syncedProducts) {
        // The syncing flag is cleared first so a failed query can be retried; a non-zero result
        // keeps any earlier product list and finished flag.
        isProductSyncing = false;
        if (billingResult.b() != 0) {
            IAPLogger.log("IAPWorker", "queryProducts", "商品查询失败: " + billingResult);
            return;
        }
        products = syncedProducts;
        isProductSyncFinished = true;
    }

    /**
     * 查询商品信息
     */
    public abstract void queryProducts();

    /**
     * 查询历史购买记录，用于补单
     */
    public void queryHistoryPurchase() {
        // IAPWorkerCenter calls this only when consume_as_non_consume is set, but onResume also
        // calls it until products are synced.
        if (!billingClient.d()) {
            IAPLogger.log("IAPWorker", "queryHistoryPurchase", "Error. BillingClient没准备好.");
            return;
        }

        IAPLogger.log("IAPWorker", "queryHistoryPurchase", "开始查询历史订单");

        es2 queryPurchaseRecordParam = es2.a()
                .b("inapp")
                .a();

        billingClient.h(queryPurchaseRecordParam, (billingResult, purchaseHistoryRecords) -> {
            ArrayList<String> productIds = new ArrayList<>();

            if (billingResult.b() == 0) {
                // A null or empty history means the delegate is not called at all, rather than
                // called with an empty list.
                if (purchaseHistoryRecords == null || purchaseHistoryRecords.size() == 0) {
                    IAPLogger.log("IAPWorker", "queryHistoryPurchase", "没有查询到任务历史订单");
                    return;
                }

                IAPLogger.log("IAPWorker", "queryHistoryPurchase", "查询到历史订单个数： " + purchaseHistoryRecords.size());

                // A product bought in several records appears once per record in the list sent to
                // syncPurchasedProducts.
                for (PurchaseHistoryRecord record : (List<PurchaseHistoryRecord>) purchaseHistoryRecords) {
                    for (String productId : (List<String>) record.b()) {
                        IAPLogger.log("IAPWorker", "queryHistoryPurchase", "历史订单中包含商品: " + productId + ", 订单token: " + record.c());
                        productIds.add(productId);
                    }
                }

                this.activity.runOnUiThread(() -> this.delegate.syncPurchasedProducts(productIds));
            } else {
                IAPLogger.log("IAPWorker", "queryHistoryPurchase", "历史订单查询失败: " + billingResult);
            }
        });
    }

    /**
     * 查询当前订单，用于补单
     */
    public void queryPurchase() {
        if (!this.billingClient.d()) {
            IAPLogger.log("IAPWorker", "queryPurchase", "Error. BillingClient没准备好.");
            return;
        }

        IAPLogger.log("IAPWorker", "queryPurchase", "开始查询订单.");

        billingClient.i(
                fs2.a()
                        .b("inapp")
                        .a(),
                (billingResult, list) -> {
                    if (billingResult.b() == 0) {
                        IAPLogger.log("IAPWorker", "queryPurchase", "订单查询成功，个数: " + list.size());
                        // Each returned purchase takes the same path as a fresh purchase update,
                        // so the pending-entry and stored-id checks keep it from being granted
                        // twice.
                        for (Purchase purchase : (List<Purchase>) list) {
                            handlePurchase(purchase);
                        }
                    } else {
                        IAPLogger.log("IAPWorker", "queryPurchase", "订单查询失败: " + billingResult);
                    }
                }
        );
    }

    /**
     * IAPWorkerCenter sets this to true after the version check passes; nothing here sets it back
     * to false.
     */
    public void setReady(boolean ready) {
        isReady = ready;
    }
}
