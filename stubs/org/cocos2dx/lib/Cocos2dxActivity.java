package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for Cocos2d-x's activity (the engine is not served here). There is no GL thread, so
 * runOnGLThread runs the Runnable at once on the calling thread.
 */
public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
