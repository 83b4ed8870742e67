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
}
