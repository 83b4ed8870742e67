/*
 * Groups static platform services for the Cocos2d-x game and passes results back to native code
 * through its native methods. Most methods forward to helper classes for preferences, remote
 * config, analytics events and ads, and almost all of them read mActivity, so init must run before
 * they are used. Work that touches views is posted to the Activity's UI thread, while messages to
 * native code go to the GL thread and only after setGameLaunchFinished has run. A device id is
 * kept in a shared text file on external storage and mirrored into preferences, and the
 * advertising id lookup runs on a background thread before its native callback is posted back to
 * the UI thread.
 */
package common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.chartboost.heliumsdk.impl.AdManager;
import com.chartboost.heliumsdk.impl.AesEncryptor;
import com.chartboost.heliumsdk.impl.AppEvents;
import com.chartboost.heliumsdk.impl.GameUtils;
import com.chartboost.heliumsdk.impl.GoogleAnalyticsEvents;
import com.chartboost.heliumsdk.impl.PlatformHelper;
import com.chartboost.heliumsdk.impl.RemoteConfig;
import com.chartboost.heliumsdk.impl.TiktokEventSender;
import com.chartboost.heliumsdk.impl.UserInfo;
import com.chartboost.heliumsdk.impl.o3;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxHelper;

import common.game.R;

public class platform {
    /**
     * Preference key holding an int flag that getLocalSharedDeviceId reads: 0 means the storage
     * permission may still be requested, and any other value means a random id is used instead.
     */
    public static final String SP_KEY_UserPermission_WriteExternalStorage = "diu_did_up_293";
    public static boolean isForceUpdateGame;
    /**
     * Gate for SendMessage2Cpp; only setGameLaunchFinished sets it, and nothing here clears it
     * again.
     */
    public static boolean mIsGameLaunchFinished;
    /**
     * Stays null until the runnable posted by initTiktokSDK has run on the UI thread; while it is
     * null, sendTiktokEvent logs and drops the event.
     */
    private static TiktokEventSender tiktokEventSender;

    private static String settingName = "Cocos2dxPrefsFiles";

    /**
     * Set by init; nearly every method dereferences it, so calling them before init throws a
     * NullPointerException.
     */
    public static Activity mActivity;

    /**
     * Created lazily on the first getStringForAES call and then reused by every later call.
     */
    public static AesEncryptor mAes;

    public static void setMultipleTouchEnabled(final boolean enabled) {
        Cocos2dxHelper.setMultipleTouchEnabled(enabled);
    }

    /**
     * Writes the id to preferences and then returns it unchanged, so each branch of
     * getLocalSharedDeviceId can save and return in a single expression.
     */
    private static String _getLocalSharedDeviceIdSaveID(String id) {
        setStringForKey("diu_did_21038", id);
        return id;
    }

    public static void forceUpdateGame(String url) {
        try {
            // Only the first call reaches GameUtils.forceUpdateGame for the life of the process; the
            // flag is set first, so a throwing call is never retried.
            if (isForceUpdateGame) {
                return;
            }
            isForceUpdateGame = true;
            GameUtils.forceUpdateGame("1", url, "1");
        } catch (Exception e) { }
    }

    public static int getAndroidAPIVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getAppVersion() {
        return PlatformHelper.getAppVersion(mActivity);
    }

    public static boolean getBoolForKey(String key) {
        return PlatformHelper.getBool(key);
    }

    public static String getCountryCode() {
        return UserInfo.getCountryCode();
    }

    public static String getDeviceCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public static String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getDeviceResolution() {
        return PlatformHelper.getResolution(mActivity);
    }

    public static Boolean getGoogleRemoteConfigBool(String key) {
        return RemoteConfig.getBool(key);
    }

    public static Double getGoogleRemoteConfigDouble(String key) {
        return RemoteConfig.getDouble(key);
    }

    public static Long getGoogleRemoteConfigLong(String key) {
        return RemoteConfig.getLong(key);
    }

    public static String getGoogleRemoteConfigString(String key) {
        return RemoteConfig.getString(key);
    }

    public static String getGoogleS2SAgent() {
        // Builds the string from live device values, e.g. language "en", country "US", release
        // "13", model M and manufacturer F give "AdMob/7.10.1 (Android 13 ; en-US M ; F;)".
        String languageCountry = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
        return "AdMob/7.10.1 (Android " + Build.VERSION.RELEASE + " ; " + languageCountry + " " + Build.MODEL + " ; " + Build.MANUFACTURER + ";)";
    }

    public static String getHttpUserAgent() {
        return System.getProperty("http.agent");
    }

    public static double getInstallTime() {
        PackageManager packageManager = mActivity.getPackageManager();
        try {
            // firstInstallTime is in milliseconds, so dividing by 1000.0 gives seconds with a
            // fraction, e.g. 1500 ms becomes 1.5.
            return packageManager.getPackageInfo(mActivity.getPackageName(), 0).firstInstallTime / 1000.0;
        } catch (PackageManager.NameNotFoundException e) {
            return 0.0d;
        }
    }

    public static int getIntForKey(String key) {
        return getIntForKey(key, 0);
    }

    /**
     * Every return except the permission-request branch saves the id under the device id key
     * first. Only the file branch keeps the id stable across calls. The unmounted and permission
     * fallbacks make a fresh UUID each time, and that UUID overwrites the stored value.
     */
    public static String getLocalSharedDeviceId() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return _getLocalSharedDeviceIdSaveID(getRandomUUID());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // With the flag still at 0, the code asks for the permission and gives up for this
                // call; with any other value, it falls back to a random id.
                if (getIntForKey(SP_KEY_UserPermission_WriteExternalStorage, 0) == 0) {
                    // 申请使用存储权限
                    o3.f(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    // The empty string reaches the caller and nothing is saved, so callers must
                    // handle "" and call again later.
                    return "";
                }
                // 如果保存过，则用随机id返回
                return _getLocalSharedDeviceIdSaveID(getRandomUUID());
            }
        }
        // The file sits at the root of external storage, so every app that reads the same path
        // sees the same id.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "game_share_info_id.txt";
        File file = new File(path);
        // 每次都读本地共享文件，保证id一致
        if (!file.exists()) {
            // 如果不存在，创建一个
            String randomUUID = getRandomUUID();
            FileOutputStream fileOutputStream = null;
            try {
                // If another process created the file after the exists check, createNewFile
                // returns false; the new UUID is then saved locally but never written, so the
                // file's content wins on the next call.
                if (!file.createNewFile()) {
                    return _getLocalSharedDeviceIdSaveID(randomUUID);
                }
                fileOutputStream = new FileOutputStream(path);
                // getBytes uses the platform default charset, which matches the decoding in the
                // read branch below.
                fileOutputStream.write(randomUUID.getBytes());
                return _getLocalSharedDeviceIdSaveID(randomUUID);
            } catch (IOException e) {
                e.printStackTrace();
                return _getLocalSharedDeviceIdSaveID(randomUUID);
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            StringBuilder content = new StringBuilder("");
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(path);
                byte[] buffer = new byte[1024];
                // The loop reads 1024-byte chunks until read returns -1, e.g. a 36-byte file is
                // read in one pass. An existing empty file ends the loop at once and yields "",
                // which is saved and returned.
                for (int read = fileInputStream.read(buffer); read > 0; read = fileInputStream.read(buffer)) {
                    content.append(new String(buffer, 0, read));
                }
                return _getLocalSharedDeviceIdSaveID(content.toString());
            } catch (IOException e) {
                e.printStackTrace();
                // A failed read replaces the stored id with a new random one, so the file and the
                // preferences can disagree afterwards.
                return _getLocalSharedDeviceIdSaveID(getRandomUUID());
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * This is the current hour of the day in the default time zone, 0 to 23, not an offset from
     * UTC; at 14:05 local time it returns 14.
     */
    public static int getLocalTimeZoneHour() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("HH");
        return Integer.parseInt(formatter.format(currentTime));
    }

    /**
     * The int cast narrows the helper's value; if the value is a long, only its low 32 bits
     * survive, e.g. 4294967301 becomes 5.
     */
    public static int getLongForKey(String key, int defaultValue) {
        return (int) PlatformHelper.getLong(key, defaultValue);
    }

    public static String getPackageName() {
        return mActivity.getPackageName();
    }

    public static String getRandomUUID() {
        return GameUtils.getRandomUUID();
    }

    public static String getScreenOrientation() {
        // Portrait maps to "S", landscape to "H", and any other orientation value to "".
        return mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? "S" : mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "H" : "";
    }

    /**
     * On any exception the input comes back unencrypted, so callers cannot tell from the result
     * alone whether encryption happened.
     */
    public static String getStringForAES(String text) {
        try {
            if (mAes == null) {
                mAes = new AesEncryptor();
            }
            // A null text throws here, and the catch returns null.
            return mAes.encrypt(text.getBytes("UTF8"));
        } catch (Exception e) {
            return text;
        }
    }

    public static String getStringForKey(String key) {
        return PlatformHelper.getString(key);
    }

    public static String getSubChannel() {
        return UserInfo.getSubChannel();
    }

    public static int getTotalMemory() {
        return PlatformHelper.getTotalMemory();
    }

    public static String getUserChannel() {
        return UserInfo.getChannel();
    }

    public static String getUserSubChannel() {
        return UserInfo.getSubChannel();
    }

    public static void init(Activity activity) {
        mActivity = activity;
    }

    /**
     * Runs on the UI thread, and the null check makes repeated calls keep the first sender and
     * ignore later ids.
     */
    public static void initTiktokSDK(final String appId, final String tiktokAppId) {
        mActivity.runOnUiThread(() -> {
            if (tiktokEventSender == null) {
                tiktokEventSender = new TiktokEventSender(mActivity, appId, tiktokAppId);
            }
        });
    }

    public static boolean isInstalledApp(String packageName) {
        return PlatformHelper.isInstalledApp(packageName);
    }

    public static boolean isNetworkAvailable() {
        return PlatformHelper.isNetworkAvailable(mActivity);
    }

    public static void logFacebookCustomEvent(String eventName, float value, String params) {
        AppEvents.logFacebookCustomEvent(eventName, value, params);
    }

    public static void remoteConfigFetchAndActivate() {
        RemoteConfig.fetchAndActivate();
    }

    /**
     * A cached advertising id is passed to native code at once on the calling thread. An empty one
     * starts a background lookup, and its result is posted to the UI thread.
     */
    public static void requestDeviceId() {
        final String googleAdId = UserInfo.getGoogleAdId();
        if (googleAdId.equals("")) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        // Any exception from here on ends the thread quietly, so native code gets
                        // no callback for that request.
                        String googleAdId = PlatformHelper.getGoogleAdId(mActivity);
                        // The result is stored even when it is empty, so the next requestDeviceId
                        // call will look it up again.
                        UserInfo.setGoogleAdId(googleAdId);
                        // An empty lookup result falls back to UserInfo.getFallbackId().
                        if (googleAdId.equals("")) {
                            PlatformHelper.logDebug("GoogleAdId", "GoogleAdId不存在");
                            googleAdId = UserInfo.getFallbackId();
                        }
                        final String _googleAdId = googleAdId;
                        mActivity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                nativeBulldogRequestInterstitialAdMapCallback(_googleAdId);
                            }
                        });
                    } catch (Exception e) {}
                }
            }).start();
        } else {
            nativeBulldogRequestInterstitialAdMapCallback(googleAdId);
        }
    }

    public static void sendEventUserAdWorthTest11111() {
        AppEvents.sendUserAdWorthTest11111();
    }

    public static void sendEventUserAdWorthTest22222() {
        AppEvents.sendUserAdWorthTest22222();
    }

    public static void sendEventUserAdWorthTest33333() {
        AppEvents.sendUserAdWorthTest33333();
    }

    public static void sendEventUserAdWorthTest44444() {
        AppEvents.sendUserAdWorthTest44444();
    }

    public static void sendEventUserAdWorthTest55555() {
        AppEvents.sendUserAdWorthTest55555();
    }

    public static void sendFacebookIAAEvent(float value) {
        AppEvents.sendFacebookIAAEvent(value);
    }

    public static void sendMail(final String email, final String subject, final String content) {
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The email is appended to "mailto:" as given, with no encoding of its characters.
                Intent data = new Intent(Intent.ACTION_SENDTO);
                data.setData(Uri.parse("mailto:" + email));
                data.putExtra(Intent.EXTRA_SUBJECT, subject);
                data.putExtra(Intent.EXTRA_TEXT, content);
                // The chooser lets the user pick a mail app.
                mActivity.startActivity(Intent.createChooser(data, "love"));
            }
        });
    }

    public static void sendOnAdShowEvent(String adType, String adId, String adName, float adWorth) {
        GoogleAnalyticsEvents.sendAdShowEvent(adType, adId, adName, adWorth);
    }

    /**
     * The null check runs on the calling thread, so an event sent before initTiktokSDK's runnable
     * has executed is logged and lost.
     */
    public static void sendTiktokEvent(String eventName, float value) {
        if (tiktokEventSender == null) {
            PlatformHelper.logInfo("TiktokEvent", "Tiktok SDK 未初始化成功，无法正常发送事件");
        } else {
            mActivity.runOnUiThread(() -> tiktokEventSender.sendEvent(eventName, value));
        }
    }

    public static void setBoolForKey(String key, boolean value) {
        PlatformHelper.setBool(key, value);
    }

    public static void setGameLaunchFinished() {
        mIsGameLaunchFinished = true;
    }

    public static void setIntForKey(String key, int value) {
        // Every int write is logged with its key and value before it is stored.
        PlatformHelper.logDebug("setIntForKey_bug", "key:" + key + ",value:" + value);
        PlatformHelper.setInt(key, value);
    }

    public static void setLoadingFinished() {
        AdManager.setLoadingFinished();
    }

    public static void setLogMode(boolean logMode) {
        AdManager.setLogMode(logMode);
    }

    public static void setLongForKey(String key, int value) {
        PlatformHelper.setLong(key, value);
    }

    public static void setStringForKey(String key, String value) {
        PlatformHelper.setString(key, value);
    }

    /**
     * Extra buttons beyond three are ignored, and an empty array gives a dialog with no buttons.
     */
    public static void showDialog(final String title, final String message, final String[] buttons) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle(title);
                builder.setMessage(message);
                // Button order maps to the callback index: the first button is positive (0), the
                // second negative (1), the third neutral (2).
                if (buttons.length >= 1) {
                    builder.setPositiveButton(buttons[0], new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            nativeDialogCallBack(0);
                        }
                    });
                }
                if (buttons.length >= 2) {
                    builder.setNegativeButton(buttons[1], new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            nativeDialogCallBack(1);
                        }
                    });
                }
                if (buttons.length >= 3) {
                    builder.setNeutralButton(buttons[2], new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            nativeDialogCallBack(2);
                        }
                    });
                }
                // The dialog stays cancelable by default, so dismissing it with back or an outside
                // tap sends no nativeDialogCallBack.
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }

    public static void showMarket(String packageNameOrUrl) {
        PlatformHelper.showMarket(mActivity, packageNameOrUrl);
    }

    public static void showMarketForBulldog(String packageName) {
        PlatformHelper.showMarketInStoreApp(mActivity, packageName);
    }

    public static void showPrivacySettings() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showPrivacySettings();
            }
        });
    }

    public static void setCanShowAdXall() {
    }

    public static void autoShowGDPRBanner() {
    }

    public static void manualShowGDPRBanner() {
    }

    public static void showSelfMarket() {
        showMarket(getPackageName());
    }


    /**
     * Shows a dialog with one button; pressing it opens the store for the url and then dismisses
     * the dialog.
     */
    public static void showUpdateGameDialog(final String url) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage(R.string.update_message);
                builder.setTitle(R.string.update_title);
                builder.setPositiveButton(R.string.update_button, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        PlatformHelper.showMarket(mActivity, url);
                        dialogInterface.dismiss();
                    }
                });
                // Not cancelable, so back and outside taps do not close it; the update button is
                // the only way out.
                builder.setCancelable(false);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }


    // Native Method

    public static native boolean nativeBulldogRequestInterstitialAdMapCallback(String adId);


    /**
     * Receives the index of the pressed button from showDialog: 0, 1 or 2.
     */
    public static native void nativeDialogCallBack(int type);

    private static native void nativeSendMessage2Cpp(String methodName, String paramString);

    /**
     * Returns defaultValue when the helper has nothing for the key; the one-argument overload
     * passes 0.
     */
    public static int getIntForKey(String key, int defaultValue) {
        return PlatformHelper.getInt(key, defaultValue);
    }

    public static long getLongForKey(String key) {
        return PlatformHelper.getLong(key);
    }

    public static void setLongForKey(String key, long value) {
        PlatformHelper.setLong(key, value);
    }

    /**
     * Calls made before setGameLaunchFinished are dropped rather than queued. After it, each call
     * is posted to the GL thread, so the native side receives it asynchronously and in posting
     * order.
     */
    public static void SendMessage2Cpp(final String methodName, final String paramString) {
        if (mIsGameLaunchFinished) {
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    nativeSendMessage2Cpp(methodName, paramString);
                }
            });
        }
    }

    public static void SendGoogleAnalyticsEventLog(String category, String eventAction) {
        GoogleAnalyticsEvents.sendEvent(category, eventAction);
    }


    public static void SetGoogleAnalyticsUserID(String userID) {
        GoogleAnalyticsEvents.setUserId(userID);
    }

    public static void EventUserLogCustomerEvent(String eventName, String extraJson) {
        AppEvents.logUserCustomEvent(eventName, extraJson);
    }

    public static void EventUserEvery10Mins() {
        AppEvents.sendUserEvery10Mins();
    }

    public static void EventUserDay0Mins20() {
        AppEvents.sendUserDay0Mins20();
    }

    public static void EventUserDay0Mins40() {
        AppEvents.sendUserDay0Mins40();
    }

    public static void EventUserDay0Mins60() {
        AppEvents.sendUserDay0Mins60();
    }

    public static void EventUserDay1Login() {
        AppEvents.sendUserDay1Login();
    }

    public static void EventUserDay1Mins120() {
        AppEvents.sendUserDay1Mins120();
    }

    public static void EventUserAdWorthChanged(float ad_currentWatchTotalAdWorth) {
        AppEvents.sendUserAdWorthChanged(ad_currentWatchTotalAdWorth);
    }

    public static void EventUserAdWorthGet0005() {
        AppEvents.sendUserAdWorthGet0005();
    }

    public static void EventUserAdWorthLogCustomerEvent(String eventName, String extraJson) {
        AppEvents.logUserAdWorthCustomEvent(eventName, extraJson);
    }

    /**
     * Passes the event id and the running total ad worth together in one call to the events
     * helper.
     */
    public static void EventUserAdWorthEventAllIn1(int eventID, float ad_currentWatchTotalAdWorth) {
        AppEvents.sendUserAdWorthAllIn1(eventID, ad_currentWatchTotalAdWorth);
    }

    public static native void nativeRemoteConfigFetchComplete();

    public static native void nativeBulldogInterstitialAdCallback(String groupName);

    public static native boolean nativeIsHasBulldogInterstitialAd(String groupName);

    public static native boolean nativeIsBulldogHasDeviceId();

    public static native void nativeGDPRBannerShow();


    public static void setBannerShow(boolean isShow) {

    }

    public static boolean isPrivacySettingsButtonEnabled() {
        //可永远开启
        return true;
    }
}
