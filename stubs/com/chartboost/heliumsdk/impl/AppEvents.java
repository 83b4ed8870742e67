/*
 * Stand-in for the app-event SDKs (Facebook events, the user milestone and ad-worth events; not
 * served): each call logs its event, by name, with its values under the tag "AppEvents".
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

public class AppEvents {
    private static void log(String event, Object... values) {
        StringBuilder line = new StringBuilder(event);
        for (Object value : values) {
            line.append(' ').append(value);
        }
        Log.i("AppEvents", line.toString());
    }

    public static void logFacebookCustomEvent(String eventName, float value, String params) {
        log("facebook_custom_event", eventName, value, params);
    }

    public static void sendFacebookIAAEvent(float value) {
        log("facebook_iaa", value);
    }

    public static void sendUserAdWorthTest11111() {
        log("user_ad_worth_test_11111");
    }

    public static void sendUserAdWorthTest22222() {
        log("user_ad_worth_test_22222");
    }

    public static void sendUserAdWorthTest33333() {
        log("user_ad_worth_test_33333");
    }

    public static void sendUserAdWorthTest44444() {
        log("user_ad_worth_test_44444");
    }

    public static void sendUserAdWorthTest55555() {
        log("user_ad_worth_test_55555");
    }

    public static void logUserCustomEvent(String eventName, String extraJson) {
        log("user_custom_event", eventName, extraJson);
    }

    public static void sendUserEvery10Mins() {
        log("user_every_10_mins");
    }

    public static void sendUserDay0Mins20() {
        log("user_day0_mins20");
    }

    public static void sendUserDay0Mins40() {
        log("user_day0_mins40");
    }

    public static void sendUserDay0Mins60() {
        log("user_day0_mins60");
    }

    public static void sendUserDay1Login() {
        log("user_day1_login");
    }

    public static void sendUserDay1Mins120() {
        log("user_day1_mins120");
    }

    public static void sendUserAdWorthChanged(float totalAdWorth) {
        log("user_ad_worth_changed", totalAdWorth);
    }

    public static void sendUserAdWorthGet0005() {
        log("user_ad_worth_get_0005");
    }

    public static void logUserAdWorthCustomEvent(String eventName, String extraJson) {
        log("user_ad_worth_custom_event", eventName, extraJson);
    }

    public static void sendUserAdWorthAllIn1(int eventId, float totalAdWorth) {
        log("user_ad_worth_all_in_1", eventId, totalAdWorth);
    }
}
