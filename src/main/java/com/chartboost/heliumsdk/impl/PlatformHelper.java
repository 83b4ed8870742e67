/*
 * Java-side helpers behind platform: typed reads and writes on one SharedPreferences file, device
 * and app facts, and store-page intents. The settings methods and a few others reach the app
 * through platform.mActivity on every call, so that field must be set before any of them runs.
 * Every write goes through apply(), which updates the in-memory values at once and saves to disk
 * in the background.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import common.platform;

/**
 * Settings, device and app information, and store pages for platform. What takes no Activity
 * uses platform.mActivity.
 */
public class PlatformHelper {
    /**
     * The settings file, the one platform.settingName names.
     */
    private static final String SETTING_NAME = "Cocos2dxPrefsFiles";

    /**
     * Opened on each call, not cached; Android returns the same instance for the same file name
     * within a process.
     */
    private static SharedPreferences settings() {
        return platform.mActivity.getSharedPreferences(SETTING_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as false; the other getters without a default give 0 or "".
     */
    public static boolean getBool(String key) {
        return settings().getBoolean(key, false);
    }

    public static int getInt(String key, int defaultValue) {
        return settings().getInt(key, defaultValue);
    }

    /**
     * The int default widens to long; reading a key that setInt wrote throws ClassCastException,
     * because stored types must match.
     */
    public static long getLong(String key, int defaultValue) {
        return settings().getLong(key, defaultValue);
    }

    public static long getLong(String key) {
        return settings().getLong(key, 0);
    }

    public static String getString(String key) {
        return settings().getString(key, "");
    }

    public static void setBool(String key, boolean value) {
        settings().edit().putBoolean(key, value).apply();
    }

    public static void setInt(String key, int value) {
        settings().edit().putInt(key, value).apply();
    }

    public static void setLong(String key, long value) {
        settings().edit().putLong(key, value).apply();
    }

    public static void setString(String key, String value) {
        settings().edit().putString(key, value).apply();
    }

    public static int getAppVersion(Activity activity) {
        try {
            // getLongVersionCode needs API 28; the int cast keeps the low 32 bits, which are the
            // plain versionCode. A package that cannot be found gives 0.
            return (int) activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Screen resolution in pixels, as "width x height" without spaces, e.g. "1080x1920".
     */
    public static String getResolution(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /**
     * Total memory in MB.
     */
    public static int getTotalMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) platform.mActivity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Bytes to MB by two integer divisions: 4294967296 bytes gives 4096, and any remainder is
        // dropped.
        return (int) (info.totalMem / 1024 / 1024);
    }

    public static boolean isInstalledApp(String packageName) {
        try {
            // Only whether the lookup succeeds matters; a package hidden by package-visibility
            // rules also reads as not installed.
            platform.mActivity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNetworkAvailable(Activity activity) {
        // With no active network the info is null; connected means usable now, not merely
        // connecting.
        NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The Google advertising id, "" when there is none. Blocks: call it off the main thread.
     */
    public static String getGoogleAdId(Activity activity) {
        try {
            // Any failure, including a call made on the main thread, gives "".
            String id = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Opens the store page of a package name, or the link itself when given a URL.
     */
    public static void showMarket(Activity activity, String packageNameOrUrl) {
        // Text that contains "://" is opened as given; a bare package name is appended to the
        // market details URI.
        String url = packageNameOrUrl.contains("://") ? packageNameOrUrl : "market://details?id=" + packageNameOrUrl;
        // If no app can handle the URI, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens a package's page in the store app.
     */
    public static void showMarketInStoreApp(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Naming the Play Store package makes only that app eligible; if it is absent,
        // startActivity throws instead of falling back to a browser.
        intent.setPackage("com.android.vending");
        activity.startActivity(intent);
    }
}
