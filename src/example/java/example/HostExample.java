/*
 * Runs the app through one session under Robolectric, in stages: platform settings, device facts
 * and the AES string, then a dialog click and messages to the game, then remote config, then an
 * IAP start-up and purchase, then the consent container. A stage that makes work for the main
 * thread ends with idle(), so that work reaches the Game shadow or the delegate before the next
 * stage starts. Output order therefore follows the order of the stages.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.android.billingclient.api.a;
import com.belvalix.iap.IAPIDelegate;
import com.belvalix.iap.worker.IAPWorkerCenter;
import com.chartboost.heliumsdk.impl.bm0;
import com.chartboost.heliumsdk.impl.RemoteConfig;
import com.chartboost.heliumsdk.impl.yt1;
import com.usercentrics.sdk.UsercentricsOptions;

import common.AppActivity;
import common.platform;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Plays the host once: the game's activity and C++ side for platform, the app for the IAP
 * library, the consent SDK for yt1. Prints what comes back; asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostExample.Game.class)
public class HostExample {
    /** The game's C++ side of platform's native methods: prints what it receives. */
    @Implements(platform.class)
    public static class Game {
        @Implementation
        protected static void nativeDialogCallBack(int type) {
            System.out.println("game <- dialog button " + type);
        }

        @Implementation
        protected static void nativeSendMessage2Cpp(String methodName, String paramString) {
            System.out.println("game <- " + methodName + " " + paramString + " on " + Thread.currentThread().getName());
        }

        @Implementation
        protected static void nativeRemoteConfigFetchComplete() {
            System.out.println("game <- remote config fetched");
        }
    }

    /**
     * Runs every task already due on the paused main looper; the clock does not advance, so
     * delayed tasks stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so AppActivity.onCreate has
        // passed it to platform.init before any platform call below.
        Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        platform.setIntForKey("level", 7);
        System.out.println("setting level: " + platform.getIntForKey("level"));
        System.out.println("device: " + platform.getDeviceName() + ", " + platform.getDeviceResolution());
        // Granted before the shared device id is read, so that read runs with the storage
        // permission already held.
        shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        System.out.println("shared device id: " + platform.getLocalSharedDeviceId());
        System.out.println("AES of player-1: " + platform.getStringForAES("player-1"));

        // The test clicks BUTTON_NEGATIVE on the newest dialog, then idle() runs the main-thread
        // work the click queued, so Game can print the button type.
        platform.showDialog("Quit?", "Leave the game?", new String[]{"Yes", "No"});
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        platform.setGameLaunchFinished();
        // Game prints the name of the thread it was called on; the 200 ms sleep gives a delivery
        // made on another thread time to print before the run moves on.
        platform.SendMessage2Cpp("onReward", "{\"coins\":5}");
        Thread.sleep(200);

        // The value is published before the fetch-and-activate call and read only after it.
        RemoteConfig.publish("max_level", "40");
        platform.remoteConfigFetchAndActivate();
        System.out.println("remote config max_level: " + platform.getGoogleRemoteConfigLong("max_level"));

        // Prices are given as display text and in micros, millionths of the currency unit: 990000
        // with USD is 0.99 dollars.
        a.addProduct("gem_pack", "$0.99", 990000, "USD");
        a.addProduct("remove_ads", "$2.99", 2990000, "USD");
        IAPWorkerCenter center = new IAPWorkerCenter(activity, new IAPIDelegate() {
            public void onProductPurchaseSuccess(String productId) {
                System.out.println("app <- purchased " + productId);
            }

            public void onProductPurchaseFail(String productId, int errorCode, String errorMsg) {
                System.out.println("app <- purchase failed '" + productId + "' " + errorCode + " " + errorMsg);
            }

            public void syncPurchasedProducts(List<String> productIds) {
                System.out.println("app <- purchased before " + productIds);
            }
        });
        // idle() runs the queued billing connection and product query, so both prices exist for
        // the loop below; IAPWorkerCenterTest shows them missing without it.
        center.initIAPConfig("{\"enable\": true, \"products\": {\"gem_pack\": {\"type\": \"Consumable\"}, \"remove_ads\": {\"type\": \"NonConsumable\"}}}");
        idle();
        for (String productId : new String[]{"gem_pack", "remove_ads"}) {
            System.out.println(productId + ": " + center.getWorker().getProductInfo(productId).getPrice());
        }
        // The outcome reaches the delegate through the main looper, which the following idle()
        // runs.
        center.getWorker().startPurchase("gem_pack");
        idle();

        // The timeout is 5000 ms; m() is called before p() is read, in the same order
        // ConsentContainerTest uses.
        yt1 consent = new yt1(new UsercentricsOptions("settings-id", "rule-set-id", 5000), activity);
        consent.m();
        System.out.println("consent settings id loaded: " + ((bm0) consent.p().getValue()).getSettingsId());
    }
}
