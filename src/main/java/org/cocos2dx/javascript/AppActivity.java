package org.cocos2dx.javascript;

import android.os.Bundle;

import com.dralaren.jsbridge.Custom_Fuc;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity, which Android launches. It hands itself to the JS bridge.
 */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Custom_Fuc.activity = this;
    }
}
