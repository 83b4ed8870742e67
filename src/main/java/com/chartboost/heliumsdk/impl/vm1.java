package com.chartboost.heliumsdk.impl;

import common.game.R;

/**
 * The string ids of the update dialog.
 */
public class vm1 {
    public static final int c = R.string.update_title;
    public static final int f = R.string.update_button;
    public static final int g = R.string.update_message;
}
