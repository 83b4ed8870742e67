/*
 * Tests yt1, built from UsercentricsOptions and the test application, by calling its methods and
 * reading the values behind its accessors. The first test checks the settings id and timeout held
 * after m(). The second counts calls on two collaborators and checks a stored preference around
 * b(false) and b(true). The third requires every public no-argument accessor to yield a non-null
 * value.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.usercentrics.sdk.UsercentricsOptions;

import java.lang.reflect.Method;

import kotlin.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConsentContainerTest {
    private static yt1 container(String ruleSetId, long timeoutMillis) {
        return new yt1(new UsercentricsOptions("settings-id", ruleSetId, timeoutMillis), RuntimeEnvironment.getApplication());
    }

    @Test
    public void initLoadsTheResolvedIdWithAValidTimeout() {
        // A timeout of 0 comes back as 10000 with a warning under the Usercentrics tag, and the
        // non-blank rule-set id is the one p() reports.
        yt1 withRuleSet = container("rule-set-id", 0);
        withRuleSet.m();
        assertEquals("rule-set-id", ((bm0) withRuleSet.p().getValue()).getSettingsId());
        assertEquals(10000L, ((u01) withRuleSet.Q().getValue()).getTimeoutMillis());
        assertTrue(ShadowLog.getLogsForTag("Usercentrics").stream()
                .anyMatch(log -> log.type == Log.WARN && log.msg.contains("Invalid timeoutMillis=0")));

        // A rule-set id of one space counts as blank, so settings-id is reported instead, and a
        // positive 3000 is kept as given.
        yt1 blankRuleSet = container(" ", 3000);
        blankRuleSet.m();
        assertEquals("settings-id", ((bm0) blankRuleSet.p().getValue()).getSettingsId());
        assertEquals(3000L, ((u01) blankRuleSet.Q().getValue()).getTimeoutMillis());
    }

    @Test
    public void resetEmptiesTheConsentStorageOnlyWhenLoggingAnalytics() {
        SharedPreferences storage = RuntimeEnvironment.getApplication().getSharedPreferences("usercentrics", Context.MODE_PRIVATE);
        storage.edit().putString("consents", "given").apply();
        // The consents key is written before the container exists, so the assertions below see
        // only what b() changes.
        yt1 container = container("", 5000);

        // b(false) adds a call to hc's count but none to a31's, and the consents key survives.
        // b(true) adds one call to each, and the key is removed.
        container.b(false);
        assertEquals(1, ((hc) container.U().getValue()).getACalls());
        assertEquals(0, ((a31) container.P().getValue()).getACalls());
        assertTrue(storage.contains("consents"));

        container.b(true);
        assertEquals(2, ((hc) container.U().getValue()).getACalls());
        assertEquals(1, ((a31) container.P().getValue()).getACalls());
        assertFalse(storage.contains("consents"));
    }

    @Test
    public void everyAccessorBuildsItsValue() throws Exception {
        yt1 container = container("", 5000);
        for (Method accessor : yt1.class.getMethods()) {
            // Only public methods declared on yt1 itself, with no parameters and a non-void
            // result, are checked. A Lazy is forced with getValue(), so the built value is
            // checked, not just the wrapper. The method name is the assertion message, so a
            // failure names the accessor.
            if (accessor.getDeclaringClass() == yt1.class && accessor.getParameterCount() == 0 && accessor.getReturnType() != void.class) {
                Object value = accessor.invoke(container);
                assertNotNull(accessor.getName(), value instanceof Lazy ? ((Lazy<?>) value).getValue() : value);
            }
        }
    }
}
