/*
 * Picks and builds the billing worker: the stored version chooses V5 or V6, and the worker then
 * connects. If the connected client's supportVersion differs from the worker's getVersion, the
 * other version is stored and a new worker is built. On a match it queries purchases, queries
 * history when configured, queries products, then marks the worker ready. getWorker stays null
 * until initIAPConfig runs.
 */
package com.belvalix.iap.worker;

import android.app.Activity;

import com.belvalix.iap.IAPConfig;
import com.belvalix.iap.IAPData;
import com.belvalix.iap.IAPIDelegate;
import com.belvalix.iap.IAPLogger;

public class IAPWorkerCenter {

    private final Activity activity;
    private final IAPIDelegate delegate;
    private final IAPData data;
    private IAPWorker worker;
    private IAPConfig config;

    public IAPWorkerCenter(Activity activity, IAPIDelegate delegate) {
        this.data = new IAPData(activity);
        this.activity = activity;
        this.delegate = delegate;
        // The default config is disabled, so isNotEnable reports true until initIAPConfig replaces
        // it.
        this.config = new IAPConfig();
    }

    private void initWorker(Activity activity, IAPIDelegate delegate) {
        String version = this.data.getLastIAPVersion();
        IAPLogger.log("IAPWorkerCenter", "initWorker", "初始化Worker，版本：" + version);

        if ("V5".equals(version)) {
            this.worker = new IAPWorkerV5(activity, delegate, this.data, this.config);
        } else {
            this.worker = new IAPWorkerV6(activity, delegate, this.data, this.config);
        }

        this.worker.connectToGooglePlay(() -> {
            // For example, if V6 is stored but the client reports V5 while this worker's
            // getVersion differs, V5 is stored and initWorker builds an IAPWorkerV5 instead.
            if (this.worker.getSupportVersion().equals(this.worker.getVersion())) {
                this.worker.queryPurchase();
                if (this.config.isConsumeAsNonConsume()) {
                    this.worker.queryHistoryPurchase();
                }
                this.worker.queryProducts();
                // Ready is set after the queries have started, not after they finish, so the first
                // purchases can still hit the not-synced check.
                this.worker.setReady(true);
            } else {
                IAPLogger.log("IAPWorkerCenter", "initWorker", "当前支持版本为" + this.worker.getSupportVersion());
                if ("V5".equals(version)) {
                    this.data.setLastIAPVersion("V6");
                } else {
                    this.data.setLastIAPVersion("V5");
                }

                this.initWorker(activity, delegate);
            }
        });
    }

    public IAPWorker getWorker() {
        return worker;
    }

    public void initIAPConfig(String configStr) {
        this.config = new IAPConfig(configStr);

        if (this.config.isNotEnable()) {
            IAPLogger.log("IAPWorkerCenter", "IAPWorkerCenter", "不启用购买流程，不做任何初始化.");
            // The disabled worker gets null activity, delegate, data and config, so it builds no
            // billing client, stays not ready and never connects.
            this.worker = new IAPWorkerV5(null, null, null, null);
            return;
        }

        this.initWorker(this.activity, this.delegate);
    }

    public boolean isNotEnable() {
        return this.config.isNotEnable();
    }
}
