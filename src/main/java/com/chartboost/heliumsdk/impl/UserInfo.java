/*
 * Reads per-user facts through platform.mActivity: channel names from manifest meta-data, the SIM
 * country, and two ids. The advertising id is only held in a static field that callers fill. The
 * fallback id is kept in PlatformHelper's settings file, so it survives restarts.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.util.Locale;

import common.platform;

/**
 * The user's channel and country, and the ids that stand for the user.
 */
public class UserInfo {
    private static final String KEY_FALLBACK_ID = "my2_fallback_id";
    /**
     * Changes only through setGoogleAdId; nothing in this class fetches it.
     */
    private static String googleAdId = "";

    /**
     * Any failure gives "", including an app without a meta-data bundle, whose null metaData
     * throws inside the try.
     */
    private static String metaData(String name) {
        try {
            return platform.mActivity.getPackageManager()
                    .getApplicationInfo(platform.mActivity.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(name, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getChannel() {
        return metaData("CHANNEL");
    }

    public static String getSubChannel() {
        return metaData("SUB_CHANNEL");
    }

    /**
     * The SIM's country code, upper case; "" without one.
     */
    public static String getCountryCode() {
        TelephonyManager manager = (TelephonyManager) platform.mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        String country = manager == null ? null : manager.getSimCountryIso();
        // Locale.ROOT keeps the upper-casing the same under every device locale: "us" becomes
        // "US".
        return country == null ? "" : country.toUpperCase(Locale.ROOT);
    }

    public static String getGoogleAdId() {
        return googleAdId;
    }

    public static void setGoogleAdId(String adId) {
        googleAdId = adId;
    }

    /**
     * The id for when there is no advertising id: random, made once and kept.
     */
    public static String getFallbackId() {
        String id = PlatformHelper.getString(KEY_FALLBACK_ID);
        // An empty stored value counts as none. The first call makes and saves a UUID, and later
        // calls return that same one.
        if (id.isEmpty()) {
            id = GameUtils.getRandomUUID();
            PlatformHelper.setString(KEY_FALLBACK_ID, id);
        }
        return id;
    }
}
