/*
 * Stand-in for the ad and consent SDK manager (not served): logs what it is told under the tag
 * "AdManager"; its privacy settings screen is a plain dialog.
 */
package com.chartboost.heliumsdk.impl;

import android.app.AlertDialog;
import android.util.Log;

import common.platform;

public class ut2 {
    public static void o() {
        Log.i("AdManager", "loading finished");
    }

    public static void p(boolean logMode) {
        Log.i("AdManager", "log mode " + logMode);
    }

    public static void h() {
        new AlertDialog.Builder(platform.mActivity)
                .setTitle("Privacy settings")
                .setMessage("Manage the consent you gave for ads and analytics.")
                .setPositiveButton("Close", null)
                .show();
    }
}
