/*
 * Writes a debug line "method: msg" under the given tag.
 */
package com.belvalix.iap;

import android.util.Log;

public class IAPLogger {
    public static void log(String tag, String method, String msg) {
        Log.d(tag, method + ": " + msg);
    }
}
