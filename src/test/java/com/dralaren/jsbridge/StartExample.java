package com.dralaren.jsbridge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import com.dralaren.topon.initAd.SplashActivity;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android launches AppActivity and the game's JS calls Custom_Fuc.init. Not a test:
 * run it with the README's start command and read the log on the console.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Custom_Fuc.init("DemoGame", "true", "a62b013be01931", "false", "c3d0d2a9a9d451afe5c53a79a2e0e1a2", "b62b01f1a6a7d1",
                "b62b01f1c0c7a4", "false", "b62b01f1d9b7e3", "b62b01f1f2e6c5", "b62b01f20c8b12", "b62b01f22a4d7f");
        // Android starts the activity that the SDK init asked for: the splash ad.
        Robolectric.buildActivity(SplashActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
