/*
 * Stand-in for the Cocos2d-x engine's helper (the engine is not rebuilt): keeps the multi-touch
 * setting, and runs GL-thread work on one thread named "GLThread".
 */
package org.cocos2dx.lib;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxHelper {
    private static final ExecutorService glThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "GLThread");
        thread.setDaemon(true);
        return thread;
    });
    private static boolean multipleTouchEnabled;

    public static void setMultipleTouchEnabled(boolean enabled) {
        multipleTouchEnabled = enabled;
        Log.i("Cocos2dxHelper", "multiple touch " + multipleTouchEnabled);
    }

    /**
     * Uses a daemon thread with no GL context, while Cocos2d-x queues the work on its render
     * thread.
     */
    public static void runOnGLThread(Runnable runnable) {
        glThread.execute(runnable);
    }
}
