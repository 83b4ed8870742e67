/*
 * Keeps, in SharedPreferences, the order ids whose items were already granted but not yet consumed
 * at the store, plus the billing worker version chosen last. The id list is loaded once in the
 * constructor and kept in memory. Every add or remove rewrites the whole list as one joined
 * string, and lookups read only the memory copy.
 */
package com.belvalix.iap;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IAPData {
    private static final String PREFS_NAME = "Cocos2dxPrefsFileIAP";
    private static final String KEY_UN_APPLIED_PURCHASES = "unconsumed_purchases";
    private static final String KEY_IAP_VERSION = "iap_version";
    private static final String SPLIT_CHARS = " ### ";

    private final Context context;
    private final List<String> unConsumedPurchases;

    public IAPData(Context activity) {
        this.context = activity;
        unConsumedPurchases = new ArrayList<>();

        this.loadUnconsumedPurchases();
    }

    /**
     * Entries are stored joined by " ### ", so "A ### B" loads as A and B; the emptiness check
     * keeps a blank stored value from becoming an entry.
     */
    private void loadUnconsumedPurchases() {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String str = preferences.getString(KEY_UN_APPLIED_PURCHASES, "");
        if (str.isEmpty()) {
            return;
        }
        String[] strs = str.split(SPLIT_CHARS);
        Collections.addAll(unConsumedPurchases, strs);
    }

    /**
     * apply() updates the preferences in memory at once and writes to disk in the background.
     */
    private void saveUnconsumedPurchases() {
        String str = String.join(SPLIT_CHARS, unConsumedPurchases);

        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_UN_APPLIED_PURCHASES, str);
        editor.apply();
    }

    /**
     * 新增一个未确认的消耗品
     */
    public void addUnconsumedPurchase(String orderId) {
        this.unConsumedPurchases.add(orderId);
        this.saveUnconsumedPurchases();
    }

    public String getLastIAPVersion() {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // With nothing stored the default is V6, so IAPWorkerCenter builds the V6 worker first.
        return preferences.getString(KEY_IAP_VERSION, "V6");
    }

    public boolean isUnconsumedPurchase(String orderId) {
        return unConsumedPurchases.contains(orderId);
    }

    /**
     * 消耗品发放完成
     */
    public void purchaseConsumed(String orderId) {
        // List.remove drops only the first matching id; handlePurchase checks isUnconsumedPurchase
        // before adding, so ids are not added twice.
        this.unConsumedPurchases.remove(orderId);
        this.saveUnconsumedPurchases();
    }

    public void setLastIAPVersion(String iapVersion) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_IAP_VERSION, iapVersion);
        editor.apply();
    }
}
