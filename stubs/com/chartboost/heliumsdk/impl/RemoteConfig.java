/*
 * Stand-in for the remote-config server and SDK (not served): publish() is the console's;
 * fetchAndActivate() activates what was last published, then tells the game. Logs under the tag
 * "RemoteConfig".
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import common.platform;

public class RemoteConfig {
    private static final Map<String, String> published = new HashMap<>();
    private static final Map<String, String> active = new HashMap<>();

    public static void publish(String key, String value) {
        published.put(key, value);
    }

    public static void fetchAndActivate() {
        active.clear();
        active.putAll(published);
        Log.i("RemoteConfig", "fetched and activated " + active);
        platform.nativeRemoteConfigFetchComplete();
    }

    public static Boolean getBool(String key) {
        return Boolean.parseBoolean(active.get(key));
    }

    public static Double getDouble(String key) {
        return active.containsKey(key) ? Double.parseDouble(active.get(key)) : 0.0;
    }

    public static Long getLong(String key) {
        return active.containsKey(key) ? Long.parseLong(active.get(key)) : 0L;
    }

    public static String getString(String key) {
        return active.containsKey(key) ? active.get(key) : "";
    }
}
