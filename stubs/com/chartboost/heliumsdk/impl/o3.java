/*
 * Stand-in for the support library's permission request (not served under this name): hands on
 * to the platform's own request.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;

public class o3 {
    public static void f(Activity activity, String[] permissions, int requestCode) {
        // Calls Activity.requestPermissions, added in API 23, while ActivityCompat also answers on
        // older versions itself.
        activity.requestPermissions(permissions, requestCode);
    }
}
