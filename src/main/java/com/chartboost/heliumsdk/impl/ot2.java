package com.chartboost.heliumsdk.impl;

import java.util.UUID;

import common.platform;

public class ot2 {
    public static String g() {
        return UUID.randomUUID().toString();
    }

    /**
     * The force-update entry: shows the update dialog for the link.
     */
    public static void b(String type, String url, String force) {
        platform.showUpdateGameDialog(url);
    }
}
