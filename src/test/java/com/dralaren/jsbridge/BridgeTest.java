package com.dralaren.jsbridge;

import android.view.View;
import android.view.ViewGroup;

import com.dralaren.topon.adbeans.AdBeans;
import com.dralaren.topon.initAd.Banner_Ad;
import com.dralaren.topon.initAd.Inters_Ad;
import com.dralaren.topon.initAd.NativeTemplate_Ad;
import com.dralaren.topon.initAd.RewardVideo_Ad;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Android launches AppActivity; the tests then call Custom_Fuc as the game's JS does. */
@RunWith(RobolectricTestRunner.class)
public abstract class BridgeTest {
    static final String JS = "Cocos2dxJavascriptJavaBridge";
    AppActivity activity;

    @Before
    public void launch() {
        // The shared ad objects are statics that outlive a test's activity: each test gets new ones.
        AdBeans.isSDKInitSuccess = false;
        AdBeans.banner_ad = new Banner_Ad();
        AdBeans.inters_ad = new Inters_Ad();
        AdBeans.rewardVideo_ad = new RewardVideo_Ad();
        AdBeans.nativeTemplate_ad = new NativeTemplate_Ad();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Custom_Fuc.init as the game's JS calls it, with this placement id for every ad. */
    static void init(String placementId) {
        Custom_Fuc.init("DemoGame", "false", "appid-1", "false", "appkey-1", placementId, placementId, "false",
                placementId, placementId, placementId, placementId);
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    <T> T find(Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
