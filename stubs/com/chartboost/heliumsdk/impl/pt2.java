/*
 * Stand-in for Google Analytics (not served): each call logs what it is given under the tag
 * "GoogleAnalytics".
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

public class pt2 {
    public static void e(String adType, String adId, String adName, float adWorth) {
        Log.i("GoogleAnalytics", "ad_show " + adType + " " + adId + " " + adName + " " + adWorth);
    }

    public static void a(String category, String action) {
        Log.i("GoogleAnalytics", "event " + category + " " + action);
    }

    public static void f(String userId) {
        Log.i("GoogleAnalytics", "user_id " + userId);
    }
}
