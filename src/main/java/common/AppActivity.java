/*
 * Launcher activity: hands itself to platform in onCreate and records that the storage permission
 * request was answered.
 */
package common;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's launcher activity: sets platform going for the game.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        platform.init(this);
    }

    /**
     * Once the storage permission is answered, getLocalSharedDeviceId stops asking and, if refused,
     * falls back to a random ID.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Stores 1 whatever grantResults hold, so the flag means answered, not granted.
        platform.setIntForKey(platform.SP_KEY_UserPermission_WriteExternalStorage, 1);
    }
}
