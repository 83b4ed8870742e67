/*
 * Stand-in for the TikTok events SDK (not served): keeps its ids and logs each event under the
 * tag "TiktokEvents".
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.util.Log;

public class TiktokEventSender {
    private final String appId;
    private final String tiktokAppId;

    public TiktokEventSender(Activity activity, String appId, String tiktokAppId) {
        this.appId = appId;
        this.tiktokAppId = tiktokAppId;
        Log.i("TiktokEvents", "init " + appId + " " + tiktokAppId);
    }

    public void sendEvent(String eventName, float value) {
        Log.i("TiktokEvents", "event " + appId + "/" + tiktokAppId + " " + eventName + " " + value);
    }
}
