/*
 * Runs a runnable on the main looper after a delay that doubles with each attempt up to a cap, and
 * stops scheduling once the attempt count reaches its limit. Callers reset the count after a
 * success so the next failure starts again from the base delay.
 */
package com.belvalix.iap;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public class ExponentialBackoff {
    private final long baseDelayMillis; // 初始基准延迟时间（毫秒）
    private final long maxDelayMillis; // 最大延迟时间（毫秒）
    private final int maxAttempt;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private int attempt = 0;

    public ExponentialBackoff(int maxAttempt, long baseDelayMillis, long maxDelayMillis) {
        this.maxAttempt = maxAttempt;
        this.baseDelayMillis = baseDelayMillis;
        this.maxDelayMillis = maxDelayMillis;
    }

    /**
     * With base 1000 and cap 600000, attempts 0 to 9 give 1000 up to 512000 ms, and attempt 10
     * onward gives 600000; the long cast saturates a huge power before the cap applies.
     */
    private long calculateDelay() {
        return Math.min((long) (baseDelayMillis * Math.pow(2, attempt)), maxDelayMillis);
    }

    public boolean canRetry() {
        return attempt < maxAttempt;
    }

    public void reset() {
        attempt = 0;
    }

    public void retry(Runnable runnable) {
        if (!canRetry()) {
            System.out.println("Max attempts reached. Stopping retries.");
            return;
        }

        long delay = calculateDelay();
        handler.postDelayed(() -> {
            System.out.printf(Locale.getDefault(), "Retrying in %d ms (Attempt: %d/%d)%n", delay, attempt + 1, maxAttempt);
            // The count rises only when the posted task fires, so retries posted before any of
            // them runs share one delay.
            attempt++;

            runnable.run();

        }, delay);
    }
}
