/*
 * Exercises IAPWorkerCenter and its workers on the paused main looper. A recording delegate turns
 * each callback into a string in events, so a test can assert the exact order and content. setUp
 * clears a and adds only gem. Each start call feeds a config and idles, so the queued start-up has
 * finished before the worker is returned. Tests then call a's setters, the worker's lifecycle
 * methods or the looper clock, and compare events.
 */
package com.belvalix.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a;
import com.android.billingclient.api.d;
import com.belvalix.iap.worker.IAPWorker;
import com.belvalix.iap.worker.IAPWorkerCenter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IAPWorkerCenterTest {
    /**
     * Two products of different types; setUp adds only gem, so vip has no store details unless a
     * test adds it.
     */
    private static final String CONFIG = "{\"enable\": true, \"products\": {\"gem\": {\"type\": \"Consumable\"}, \"vip\": {\"type\": \"NonConsumable\"}}}";

    /**
     * Shared by every center a test builds, so one list also shows callbacks from a rebuilt
     * center.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private IAPWorkerCenter center;

    @Before
    public void setUp() {
        a.reset();
        a.addProduct("gem", "$0.99", 990000, "USD");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        center = newCenter();
    }

    private IAPWorkerCenter newCenter() {
        return new IAPWorkerCenter(activity, new IAPIDelegate() {
            public void onProductPurchaseSuccess(String productId) {
                events.add("success " + productId);
            }

            public void onProductPurchaseFail(String productId, int errorCode, String errorMsg) {
                events.add("fail " + productId + " " + errorCode);
            }

            public void syncPurchasedProducts(List<String> productIds) {
                events.add("sync " + productIds);
            }
        });
    }

    /**
     * Idles before reading getWorker(), so the connection and product query queued by
     * initIAPConfig have run; purchaseBeforeTheProductSyncIsNotReady shows a worker read without
     * that idle.
     */
    private IAPWorker start(String config) {
        center.initIAPConfig(config);
        idle();
        return center.getWorker();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A new IAPData over the same activity reads the stored list, so the check sees what the
     * worker saved.
     */
    private boolean isListed(Purchase purchase) {
        return new IAPData(activity).isUnconsumedPurchase(purchase.a());
    }

    @Test
    public void startUpPicksTheWorkerTheStoreSupports() {
        // A disabled config still yields a worker, but it is never ready and reports no supported
        // version.
        IAPWorker inert = start("{\"enable\": false}");
        assertTrue(center.isNotEnable());
        assertTrue(inert.isNotReady());
        assertNull(inert.getSupportVersion());

        assertEquals("V6", start(CONFIG).getVersion());
        assertFalse(center.getWorker().isNotReady());

        // A stored V5 does not stick: with V6 supported, start-up picks V6 and overwrites the
        // stored version.
        new IAPData(activity).setLastIAPVersion("V5");
        assertEquals("V6", start(CONFIG).getVersion());
        assertEquals("V6", new IAPData(activity).getLastIAPVersion());

        // With ProductDetails unsupported only V5 remains, and that choice is stored as well.
        a.setProductDetailsSupported(false);
        assertEquals("V5", start(CONFIG).getVersion());
        assertEquals("V5", new IAPData(activity).getLastIAPVersion());
    }

    @Test
    public void productsComeFromTheStoreOnV5AndV6() {
        assertEquals("$0.99", start(CONFIG).getProductInfo("gem").getPrice());
        // vip has no store details, so the purchase fails with ProductNotExist at once, before any
        // idle.
        center.getWorker().startPurchase("vip");
        assertEquals(Arrays.asList("fail vip " + IAPErrorCode.ProductNotExist.getErrorCode()), events);

        a.addProduct("vip", "$4.99", 4990000, "USD");
        // The same products through the V5 path: micros and price text match what was added, e.g.
        // 990000 for gem.
        a.setProductDetailsSupported(false);
        IAPWorker v5 = start(CONFIG);
        assertEquals("V5", v5.getVersion());
        assertEquals(990000, v5.getProductInfo("gem").getPriceAmountMicros());
        assertEquals("$4.99", v5.getProductInfo("vip").getPrice());
    }

    @Test
    public void purchaseBeforeTheProductSyncIsNotReady() {
        // No idle between config and purchase: the sync is still queued, so the purchase fails
        // with NotReady, and gem has no info until idle() runs the sync.
        center.initIAPConfig(CONFIG);
        center.getWorker().startPurchase("gem");
        assertEquals(Arrays.asList("fail gem " + IAPErrorCode.NotReady.getErrorCode()), events);
        assertNull(center.getWorker().getProductInfo("gem"));
        idle();
        assertEquals("USD", center.getWorker().getProductInfo("gem").getPriceCurrencyCode());
    }

    @Test
    public void purchaseIsCancelledDeliveredOrPending() {
        IAPWorker worker = start(CONFIG);
        // With no state set the purchase ends as UserCancel. That failure carries an empty product
        // id, which is why the expected string has two spaces.
        worker.startPurchase("gem");
        idle();
        assertEquals(Arrays.asList("fail  " + IAPErrorCode.UserCancel.getErrorCode()), events);

        events.clear();
        // With next state 1 the purchase is delivered: success is reported, gem is consumed so
        // nothing stays owned, and the checked id is not left as unconsumed.
        a.setNextPurchaseState(1);
        worker.startPurchase("gem");
        idle();
        assertEquals(Arrays.asList("success gem"), events);
        assertTrue(a.getOwnedPurchases().isEmpty());
        assertFalse(new IAPData(activity).isUnconsumedPurchase("GPA.1"));

        events.clear();
        // With state 2 the Pending failure is reported, and the purchase stays owned as one entry.
        a.setNextPurchaseState(2);
        worker.startPurchase("gem");
        idle();
        assertEquals(Arrays.asList("fail gem " + IAPErrorCode.Pending.getErrorCode()), events);
        assertEquals(1, a.getOwnedPurchases().size());

        events.clear();
        // onPurchasesUpdated called directly with d(0, "") and a state-1 Purchase reports success
        // at once, without an idle.
        worker.onPurchasesUpdated(new d(0, ""), Collections.singletonList(new Purchase("", Collections.singletonList("gem"), 1, "promo")));
        assertEquals(Arrays.asList("success gem"), events);
    }

    @Test
    public void startUpRestoresOwnedPurchasesAndHistory() {
        // Two purchases exist before start-up, and vip is already listed as unconsumed. Only gem
        // is reported, yet both end consumed and unlisted.
        Purchase owned = a.addOwnedPurchase("gem", 1);
        Purchase delivered = a.addOwnedPurchase("vip", 1);
        new IAPData(activity).addUnconsumedPurchase(delivered.a());
        a.addHistoryRecord("vip");
        // Built after the owned purchases exist, so its start-up is the first to see them.
        center = newCenter();

        start(CONFIG);
        assertEquals(Arrays.asList("success gem"), events);
        assertTrue(a.getOwnedPurchases().isEmpty());
        assertFalse(isListed(owned));
        assertFalse(isListed(delivered));

        events.clear();
        // With consume_as_non_consume the vip history record comes back through
        // syncPurchasedProducts, not as a purchase.
        start("{\"enable\": true, \"consume_as_non_consume\": true}");
        assertEquals(Arrays.asList("sync [vip]"), events);
    }

    @Test
    public void refusedConnectionAndConsumeAreRetried() {
        // The first connection is refused: the worker stays not ready until the retry one second
        // later connects and syncs.
        a.refuseNextConnection();
        IAPWorker worker = start(CONFIG);
        assertTrue(worker.isNotReady());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("$0.99", worker.getProductInfo("gem").getPrice());

        // The connection drops between two resumes. After the one-second reconnect, the second
        // onResume delivers the owned gem exactly once and consumes it.
        a.addOwnedPurchase("gem", 1);
        worker.onResume();
        a.dropConnection();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        worker.onResume();
        idle();
        assertEquals(Arrays.asList("success gem"), events);
        assertTrue(a.getOwnedPurchases().isEmpty());
    }

    @Test
    public void lifecycleQueriesReconnectsAndEnds() {
        IAPWorker worker = start(CONFIG);
        a.addOwnedPurchase("gem", 1);
        worker.onResume();
        idle();
        assertEquals(Arrays.asList("success gem"), events);

        events.clear();
        // With the connection dropped the purchase fails with -1, a code outside IAPErrorCode.
        // Once the reconnect a second later has run, onResume delivers the owned gem.
        a.dropConnection();
        a.addOwnedPurchase("gem", 1);
        worker.onResume();
        worker.startPurchase("gem");
        idle();
        assertEquals(Arrays.asList("fail gem -1"), events);
        events.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        worker.onResume();
        idle();
        assertEquals(Arrays.asList("success gem"), events);

        events.clear();
        // After onDestroy, onResume reports nothing even though a purchase is owned.
        worker.onDestroy();
        a.addOwnedPurchase("gem", 1);
        worker.onResume();
        idle();
        assertTrue(events.isEmpty());
    }
}
