/*
 * Stand-in for the app-event SDKs (Facebook events, the user milestone and ad-worth events; not
 * served): each call logs its event, by name, with its values under the tag "AppEvents".
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

public class jp0 {
    private static void log(String event, Object... values) {
        StringBuilder line = new StringBuilder(event);
        for (Object value : values) {
            line.append(' ').append(value);
        }
        Log.i("AppEvents", line.toString());
    }

    public static void e(String eventName, float value, String params) {
        log("facebook_custom_event", eventName, value, params);
    }

    public static void x(float value) {
        log("facebook_iaa", value);
    }

    public static void m() {
        log("user_ad_worth_test_11111");
    }

    public static void n() {
        log("user_ad_worth_test_22222");
    }

    public static void o() {
        log("user_ad_worth_test_33333");
    }

    public static void p() {
        log("user_ad_worth_test_44444");
    }

    public static void q() {
        log("user_ad_worth_test_55555");
    }

    public static void a(String eventName, String extraJson) {
        log("user_custom_event", eventName, extraJson);
    }

    public static void w() {
        log("user_every_10_mins");
    }

    public static void r() {
        log("user_day0_mins20");
    }

    public static void s() {
        log("user_day0_mins40");
    }

    public static void t() {
        log("user_day0_mins60");
    }

    public static void u() {
        log("user_day1_login");
    }

    public static void v() {
        log("user_day1_mins120");
    }

    public static void j(float totalAdWorth) {
        log("user_ad_worth_changed", totalAdWorth);
    }

    public static void l() {
        log("user_ad_worth_get_0005");
    }

    public static void f(String eventName, String extraJson) {
        log("user_ad_worth_custom_event", eventName, extraJson);
    }

    public static void k(int eventId, float totalAdWorth) {
        log("user_ad_worth_all_in_1", eventId, totalAdWorth);
    }
}
