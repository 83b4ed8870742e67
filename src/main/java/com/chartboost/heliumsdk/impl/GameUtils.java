/*
 * Small helpers: a fresh random UUID string, and the update entry, which passes on only url and
 * ignores type and force.
 */
package com.chartboost.heliumsdk.impl;

import java.util.UUID;

import common.platform;

public class GameUtils {
    public static String getRandomUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * The force-update entry: shows the update dialog for the link.
     */
    public static void forceUpdateGame(String type, String url, String force) {
        platform.showUpdateGameDialog(url);
    }
}
