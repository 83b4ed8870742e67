/*
 * Stand-in for the ad and consent SDK manager (not served): logs what it is told under the tag
 * "AdManager"; its privacy settings screen is a plain dialog.
 */
package com.chartboost.heliumsdk.impl;

import android.app.AlertDialog;
import android.util.Log;

import common.platform;

public class AdManager {
    public static void setLoadingFinished() {
        Log.i("AdManager", "loading finished");
    }

    public static void setLogMode(boolean logMode) {
        Log.i("AdManager", "log mode " + logMode);
    }

    public static void showPrivacySettings() {
        new AlertDialog.Builder(platform.mActivity)
                .setTitle("Privacy settings")
                .setMessage("Manage the consent you gave for ads and analytics.")
                .setPositiveButton("Close", null)
                .show();
    }
}
