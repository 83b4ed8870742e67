/*
 * Stand-in for the billing library's result (not served under this name): a response code,
 * 0 being OK, and a debug message.
 */
package com.android.billingclient.api;

public class d {
    private final int responseCode;
    private final String debugMessage;

    public d(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int b() {
        return responseCode;
    }

    public String a() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
