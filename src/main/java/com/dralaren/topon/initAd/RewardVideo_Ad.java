/*
 * Loads and shows a rewarded video and reports rewards to the web page. Load_VideoAd builds a new
 * ATRewardVideoAd whose listener sets isLoad on success, calls NativeVideoCall() in the page on
 * reward, and schedules the next load after a close. Show_VideoAd plays the ad when isLoad is set;
 * otherwise it shows the caller's message and starts a load.
 */
package com.dralaren.topon.initAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.dralaren.jsbridge.Custom_Fuc;
import com.dralaren.topon.adbeans.AdBeans;
import com.dralaren.topon.adbeans.IdBeans;

import java.util.HashMap;
import java.util.Map;

public class RewardVideo_Ad {
    private String TAG = "dralaren_Ad_RewardVideo_Ad";

    private ATRewardVideoAd atRewardVideoAd = null;
    private Boolean isLoad = false;

    public void Load_VideoAd(Activity activity) {
        if (activity == null) return;

        atRewardVideoAd = new ATRewardVideoAd(activity, new IdBeans().getVRewardVideo_id());
        atRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.e(TAG, "onRewardedVideoAdLoaded");
                isLoad = true;
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.e(TAG, "onRewardedVideoAdFailed,adError:" + adError);
                isLoad = false;
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                Log.e(TAG, "onRewardedVideoAdPlayStart");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                Log.e(TAG, "onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                Log.e(TAG, "onRewardedVideoAdPlayFailed");
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                Log.e(TAG, "onRewardedVideoAdClosed");
                // Waits 10000 ms, i.e. 10 s, on the main thread before requesting the next video.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        new AdBeans().getRewardVideo_ad().Load_VideoAd(activity);
                    }
                }, 10000);
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                Log.e(TAG, "onRewardedVideoAdPlayClicked");
            }

            @Override
            public void onReward(ATAdInfo entity) {
                Log.e(TAG, "onReward");
                // The reward reaches the page only through this JavaScript call; closing without a
                // reward sends nothing.
                Custom_Fuc.toJsCode("NativeVideoCall()");
            }
        });

        // Local extras are attached before load() so the request carries the user_id entry.
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("user_id", "test_user_id");

        atRewardVideoAd.setLocalExtra(localMap);
        atRewardVideoAd.load();
    }

    public void Show_VideoAd(Activity activity, String mText) {
        if (activity == null) return;

        if (isLoad) {
            // Cleared before show, so the same loaded video is never played twice.
            isLoad = false;
            atRewardVideoAd.show(activity);
        } else {
            // mText is shown as a long toast while a new load begins; the video can be played on a
            // later call once it has loaded.
            Toast.makeText(activity, mText, Toast.LENGTH_LONG).show();
            new AdBeans().getRewardVideo_ad().Load_VideoAd(activity);
        }
    }
}
