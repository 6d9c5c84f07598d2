package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for Cocos2d-x's JS engine bridge (the engine is not served here): it logs the code that
 * it is given instead of evaluating it.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String code) {
        Log.i("Cocos2dxJavascriptJavaBridge", code);
    }
}
