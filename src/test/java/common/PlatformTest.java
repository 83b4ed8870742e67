/*
 * Robolectric tests for the bridge between the Android app and the game's native side, run against
 * a launched AppActivity. GameSide shadows platform's native methods, so each call the bridge
 * makes into the game is recorded as a string in one shared list instead of reaching C++. Every
 * test empties that list and builds a fresh activity in setUp, calls platform's static methods,
 * and then checks the list, the Android shadows (started intents, dialogs, permissions, logs) or
 * the returned values. Work that the bridge posts to the main looper or to another thread is
 * drained, with awaitReceived or by idling the main looper, before the assertions run.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.chartboost.heliumsdk.impl.UserInfo;
import com.chartboost.heliumsdk.impl.RemoteConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Registering GameSide as a shadow applies it in every test, so no test can reach the real native
 * library.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlatformTest.GameSide.class)
public class PlatformTest {
    /** The game's C++ side of platform's native methods. */
    @Implements(platform.class)
    public static class GameSide {
        /**
         * Static, so it keeps entries across tests until setUp clears it. It is synchronized
         * because callbacks can arrive from a thread other than the test's, such as the GLThread
         * checked in the message test.
         */
        static final List<String> received = Collections.synchronizedList(new ArrayList<>());

        /**
         * The list's add always returns true, so the game side always answers true here.
         */
        @Implementation
        protected static boolean nativeBulldogRequestInterstitialAdMapCallback(String adId) {
            return received.add("adId " + adId);
        }

        @Implementation
        protected static void nativeDialogCallBack(int type) {
            received.add("dialog " + type);
        }

        @Implementation
        protected static void nativeSendMessage2Cpp(String methodName, String paramString) {
            // The thread name is recorded first so a test can prove on which thread the message
            // reached the game.
            received.add(Thread.currentThread().getName() + " " + methodName + " " + paramString);
        }

        @Implementation
        protected static void nativeRemoteConfigFetchComplete() {
            received.add("remote config fetched");
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        // The list would otherwise still hold the previous test's callbacks.
        GameSide.received.clear();
        // setup() takes the activity through create, start and resume. deviceAndAppInfo expects
        // platform.mActivity to be this activity afterwards.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Polls at most 500 times with 10 ms sleeps, about 5 s, and idles the main looper each round
     * so that posted work runs. It stops at the first entry and never fails by itself, so a
     * timeout shows up as the assertion that follows.
     */
    private static void awaitReceived() throws InterruptedException {
        for (int i = 0; i < 500 && GameSide.received.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Only the messages, in the order they were logged under that tag.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * Each call consumes one started intent, so consecutive calls see consecutive launches.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsAreStoredAndReadBack() {
        platform.setBoolForKey("sound", true);
        platform.setIntForKey("level", 7);
        // 5000000000 is larger than any int, so the value only comes back intact if it is stored
        // as a long.
        platform.setLongForKey("server_time", 5000000000L);
        platform.setLongForKey("coins", 9);
        platform.setStringForKey("name", "hero");
        assertTrue(platform.getBoolForKey("sound"));
        assertEquals(7, platform.getIntForKey("level"));
        assertEquals(5000000000L, platform.getLongForKey("server_time"));
        assertEquals(9, platform.getLongForKey("coins", 0));
        assertEquals("hero", platform.getStringForKey("name"));

        // Missing keys give false, 0, 0L or "", or the default passed in when one is given.
        assertFalse(platform.getBoolForKey("absent"));
        assertEquals(0, platform.getIntForKey("absent"));
        assertEquals(3, platform.getIntForKey("absent", 3));
        assertEquals(0L, platform.getLongForKey("absent"));
        assertEquals(4, platform.getLongForKey("absent", 4));
        assertEquals("", platform.getStringForKey("absent"));
    }

    @Test
    public void deviceAndAppInfo() {
        assertEquals(activity, platform.mActivity);
        assertEquals(AppActivity.class.getName(),
                activity.getPackageManager().getLaunchIntentForPackage("common.game").getComponent().getClassName());
        // Expected in the form "width x height" with no spaces, e.g. "1080x1920".
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels + "x"
                + activity.getResources().getDisplayMetrics().heightPixels, platform.getDeviceResolution());
        assertEquals(1, platform.getAppVersion());
        assertEquals("common.game", platform.getPackageName());
        // "S" for the default portrait configuration; "H" is expected once a landscape activity
        // exists.
        assertEquals("S", platform.getScreenOrientation());

        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.game";
        shadowOf(activity.getPackageManager()).installPackage(other);
        assertTrue(platform.isInstalledApp("com.other.game"));
        assertFalse(platform.isInstalledApp("com.absent.game"));

        assertTrue(platform.isNetworkAvailable());
        // With no active network, the bridge has to report the network as unavailable.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(platform.isNetworkAvailable());

        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 3 GiB is 3 * 1024 * 1024 * 1024 bytes, and 3072 is that figure divided by 1024 twice, so
        // the total is expected in MiB.
        memory.totalMem = 3L * 1024 * 1024 * 1024;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        assertEquals(3072, platform.getTotalMemory());

        // A first install time of 1500 ms is expected back as 1.5, i.e. in seconds.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo("common.game").firstInstallTime = 1500;
        assertEquals(1.5, platform.getInstallTime(), 0);

        // The qualifier change only affects activities built after it, so a new activity is set
        // up. The bridge must then read the orientation from that newer activity.
        RuntimeEnvironment.setQualifiers("+land");
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals("H", platform.getScreenOrientation());
    }

    @Test
    public void channelSubChannelAndCountry() {
        // The SIM country is given in lower case and expected back as "US", in upper case.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("us");
        assertEquals("google", platform.getUserChannel());
        assertEquals("google_play", platform.getSubChannel());
        assertEquals("google_play", platform.getUserSubChannel());
        assertEquals("US", platform.getCountryCode());
    }

    @Test
    public void sharedDeviceIdFollowsStorageAndPermission() {
        // With external storage removed, each call returns a new 36-character id, the length of a
        // UUID string, and keeps nothing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        String unmounted = platform.getLocalSharedDeviceId();
        assertEquals(36, unmounted.length());
        assertNotEquals(unmounted, platform.getLocalSharedDeviceId());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Mounted storage without the permission gives "" and a request for
        // WRITE_EXTERNAL_STORAGE.
        assertEquals("", platform.getLocalSharedDeviceId());
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Once that request (code 1) is denied, the bridge falls back to a fresh 36-character id.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(36, platform.getLocalSharedDeviceId().length());

        // With the permission granted, the id is written to a file at the root of external
        // storage. Later calls return the same id, and it is also copied into the settings.
        shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String shared = platform.getLocalSharedDeviceId();
        assertTrue(new java.io.File(Environment.getExternalStorageDirectory(), "game_share_info_id.txt").exists());
        assertEquals(shared, platform.getLocalSharedDeviceId());
        assertEquals(shared, platform.getStringForKey("diu_did_21038"));
    }

    @Test
    public void requestDeviceIdHandsTheAdvertisingIdToTheGame() throws InterruptedException {
        // The ad id is blanked so that the first request has to fetch one. That answer comes
        // asynchronously, hence the wait.
        UserInfo.setGoogleAdId("");
        platform.requestDeviceId();
        awaitReceived();
        String adId = UserInfo.getGoogleAdId();
        assertEquals(36, adId.length());
        assertEquals(Arrays.asList("adId " + adId), GameSide.received);

        GameSide.received.clear();
        // With an ad id already known, the second request answers synchronously, so this check
        // runs without waiting.
        platform.requestDeviceId();
        assertEquals(Arrays.asList("adId " + adId), GameSide.received);
    }

    @Test
    public void aesGivesStableBase64() {
        String text = platform.getStringForAES("player-1");
        // The 8-byte input comes back as 16 bytes, one AES block. The same input always gives the
        // same text, and a different input gives a different text.
        assertEquals(16, Base64.decode(text, Base64.NO_WRAP).length);
        assertEquals(text, platform.getStringForAES("player-1"));
        assertNotEquals(text, platform.getStringForAES("player-2"));
    }

    @Test
    public void dialogButtonsReachTheGame() {
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        // Round n shows the first n labels and clicks the n-th button (positive, negative, then
        // neutral). The game is expected to receive 0, 1 and 2, the index of the label clicked.
        for (int n = 1; n <= 3; n++) {
            platform.showDialog("Title", "Message", Arrays.copyOf(new String[]{"Yes", "No", "Later"}, n));
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(buttons[n - 1]).performClick();
        }
        // Runs any dialog callback posted to the main looper before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("dialog 0", "dialog 1", "dialog 2"), GameSide.received);
    }

    @Test
    public void updateDialogOpensTheLinkAndForceUpdateActsOnce() {
        // The flag is static and may have been set by an earlier test; the dialog would not show
        // if it were set.
        platform.isForceUpdateGame = false;
        platform.forceUpdateGame("https://example.com/update");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        // The update dialog cannot be dismissed by back or by an outside tap.
        assertFalse(shadow.isCancelable());
        assertEquals("New version", shadow.getTitle().toString());
        assertEquals(activity.getString(common.game.R.string.update_message), shadow.getMessage().toString());
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // The click posts the launch of a view intent for the link; idling the main looper lets it
        // start.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/update", nextStarted().getDataString());

        // The first call leaves the flag set, so a second call shows no new dialog and the latest
        // dialog is still the first one.
        platform.forceUpdateGame("https://example.com/other");
        assertEquals(dialog, ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void sendMailOpensAChooserOverMailto() {
        platform.sendMail("help@example.com", "Hello", "Body");
        Intent chooser = nextStarted();
        // The mail goes out as a SENDTO mailto intent wrapped in a chooser, with the subject and
        // body as extras.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void storePagesOpen() {
        platform.showMarket("com.other.game");
        assertEquals("market://details?id=com.other.game", nextStarted().getDataString());
        platform.showSelfMarket();
        assertEquals("market://details?id=common.game", nextStarted().getDataString());
        // Unlike the two calls before it, this one also pins the intent to the Play Store package.
        platform.showMarketForBulldog("com.other.game");
        Intent store = nextStarted();
        assertEquals("market://details?id=com.other.game", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void messagesReachTheGameOnTheGLThreadAfterLaunch() throws InterruptedException {
        // Reset because the flag is static. Messages sent before the launch finishes are dropped,
        // not queued, so "early" must never arrive.
        platform.mIsGameLaunchFinished = false;
        platform.SendMessage2Cpp("early", "dropped");
        platform.setGameLaunchFinished();
        platform.SendMessage2Cpp("onReward", "{\"coins\":5}");
        awaitReceived();
        assertEquals(Arrays.asList("GLThread onReward {\"coins\":5}"), GameSide.received);

        // In this setup, enabling multiple touch only writes a log line under the Cocos2dxHelper
        // tag.
        platform.setMultipleTouchEnabled(true);
        assertEquals(Arrays.asList("multiple touch true"), logs("Cocos2dxHelper"));
    }

    @Test
    public void remoteConfigGivesPublishedValuesAfterAFetch() {
        RemoteConfig.publish("show_ads", "true");
        RemoteConfig.publish("ad_ratio", "0.25");
        RemoteConfig.publish("max_level", "40");
        RemoteConfig.publish("event", "winter");
        // Published values stay invisible until a fetch, so every getter still returns its
        // default.
        assertFalse(platform.getGoogleRemoteConfigBool("show_ads"));
        assertEquals(0.0, platform.getGoogleRemoteConfigDouble("ad_ratio"), 0);
        assertEquals(0L, (long) platform.getGoogleRemoteConfigLong("max_level"));
        assertEquals("", platform.getGoogleRemoteConfigString("event"));

        // The game hears of the fetch synchronously, so the list is checked without waiting.
        platform.remoteConfigFetchAndActivate();
        assertEquals(Arrays.asList("remote config fetched"), GameSide.received);
        assertTrue(platform.getGoogleRemoteConfigBool("show_ads"));
        assertEquals(0.25, platform.getGoogleRemoteConfigDouble("ad_ratio"), 0);
        assertEquals(40L, (long) platform.getGoogleRemoteConfigLong("max_level"));
        assertEquals("winter", platform.getGoogleRemoteConfigString("event"));
        // A key that was never published reads as "" even after a fetch.
        assertEquals("", platform.getGoogleRemoteConfigString("absent"));
    }

    @Test
    public void analyticsReachTheirServices() {
        // Each analytics call is checked by the message it logs under its service's tag, in call
        // order.
        platform.logFacebookCustomEvent("level_up", 2.5f, "{}");
        platform.EventUserDay1Login();
        platform.EventUserAdWorthEventAllIn1(3, 0.75f);
        assertEquals(Arrays.asList("facebook_custom_event level_up 2.5 {}", "user_day1_login", "user_ad_worth_all_in_1 3 0.75"),
                logs("AppEvents"));

        platform.SendGoogleAnalyticsEventLog("shop", "open");
        platform.sendOnAdShowEvent("reward", "id-1", "video", 0.5f);
        assertEquals(Arrays.asList("event shop open", "ad_show reward id-1 video 0.5"), logs("GoogleAnalytics"));

        // Before init, the event reaches only the TiktokEvent tag (one line). After init, the
        // TiktokEvents tag gets the init and the event with both ids.
        platform.sendTiktokEvent("purchase", 1f);
        assertEquals(1, logs("TiktokEvent").size());
        platform.initTiktokSDK("app-1", "tt-1");
        platform.sendTiktokEvent("purchase", 1f);
        assertEquals(Arrays.asList("init app-1 tt-1", "event app-1/tt-1 purchase 1.0"), logs("TiktokEvents"));
    }

    @Test
    public void privacySettingsAndAdManager() {
        // Proves that the dialog checked next comes from this test's call.
        assertNull(ShadowAlertDialog.getLatestDialog());
        platform.showPrivacySettings();
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertTrue(platform.isPrivacySettingsButtonEnabled());

        platform.setLoadingFinished();
        platform.setLogMode(true);
        assertEquals(Arrays.asList("loading finished", "log mode true"), logs("AdManager"));
    }
}
