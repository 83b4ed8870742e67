/*
 * Stand-in for Google Analytics (not served): each call logs what it is given under the tag
 * "GoogleAnalytics".
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

public class GoogleAnalyticsEvents {
    public static void sendAdShowEvent(String adType, String adId, String adName, float adWorth) {
        Log.i("GoogleAnalytics", "ad_show " + adType + " " + adId + " " + adName + " " + adWorth);
    }

    public static void sendEvent(String category, String action) {
        Log.i("GoogleAnalytics", "event " + category + " " + action);
    }

    public static void setUserId(String userId) {
        Log.i("GoogleAnalytics", "user_id " + userId);
    }
}
