/*
 * Checks ExponentialBackoff's timing on the paused main looper: each retry runs its task exactly
 * once, at its delay, and not a millisecond earlier.
 */
package com.belvalix.iap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExponentialBackoffTest {
    private final AtomicInteger runs = new AtomicInteger();

    private void retryAfter(ExponentialBackoff backoff, long delayMillis) {
        int before = runs.get();
        backoff.retry(runs::incrementAndGet);
        // Idles to one millisecond short of the delay and expects no run; the final millisecond
        // must trigger exactly one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delayMillis - 1));
        assertEquals(before, runs.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(before + 1, runs.get());
    }

    @Test
    public void retriesDoubleUpToTheCapThenStopUntilReset() {
        // With (4, 100, 300) the delays go 100, 200, then 400 capped to 300, and 300 again. The
        // fifth retry never runs, even an hour later, until reset() starts over at 100.
        ExponentialBackoff backoff = new ExponentialBackoff(4, 100, 300);
        retryAfter(backoff, 100);
        retryAfter(backoff, 200);
        retryAfter(backoff, 300);
        retryAfter(backoff, 300);

        backoff.retry(runs::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertEquals(4, runs.get());

        backoff.reset();
        retryAfter(backoff, 100);
    }
}
