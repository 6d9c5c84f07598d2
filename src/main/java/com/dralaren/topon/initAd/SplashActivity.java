/*
 * Full-screen activity that shows a splash ad and then finishes itself. onCreate builds a centred
 * container, starts a fallback timer and creates the ATSplashAd with a listener. It passes the
 * container size as local extras and either shows a cached ad or loads one. A load failure, a
 * dismissal or the timer all end in jumpToMainActivity, which finishes the activity at most once.
 */
package com.dralaren.topon.initAd;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.dralaren.topon.adbeans.IdBeans;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends Activity {
    private String TAG = "dralaren_TopOnAd_SplashAd";
    private FrameLayout splashContainer = null;
    private LinearLayout linearLayout = null;
    private ATSplashAd splashAd;

    /**
     * w and h are filled in by newSplashContainer; outTime is both the ad fetch timeout passed to
     * ATSplashAd and the base of the fallback delay.
     */
    private int w = 0, h = 0, outTime = 4000;
    private Handler handler = new Handler();
    private Runnable runnable;

    boolean hasHandleJump = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: it creates splashContainer and sets w and h, which are both used below.
        newSplashContainer(this);
        runnable = new Runnable() {
            @Override
            public void run() {
                jumpToMainActivity();
                handler.removeCallbacks(runnable);
            }
        };
        // The fallback fires after 4000 + 1000 = 5000 ms and closes the screen if the ad has
        // neither shown nor failed by then.
        handler.postDelayed(runnable, outTime + 1000);

        splashAd = new ATSplashAd(this, new IdBeans().getVSplash_id(), null, new ATSplashAdListener() {
            @Override
            public void onAdLoaded() {
                Log.e(TAG, "onAdLoaded");
                // A freshly loaded ad is shown at once in the container.
                splashAd.show(SplashActivity.this, splashContainer);
            }

            @Override
            public void onNoAdError(AdError adError) {
                Log.e(TAG, "onNoAdError:" + adError.getFullErrorInfo());
                handler.removeCallbacks(runnable);
                jumpToMainActivity();
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                Log.e(TAG, "onAdShow" + entity);
                // Once the ad is on screen the fallback is cancelled, so only dismissal closes the
                // activity.
                handler.removeCallbacks(runnable);
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                Log.e(TAG, "onAdClick" + entity);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, IATSplashEyeAd splashEyeAd) {
                Log.e(TAG, "onAdDismiss" + entity);
                jumpToMainActivity();
            }
        }, outTime);

        Map<String, Object> localMap = new HashMap<>();
        // Size example: portrait 1080 x 2340 px gives w = 1080 and h = (int)(2340 * 0.85) = 1989.
        localMap.put("key_width", w);
        localMap.put("key_height", h);
        splashAd.setLocalExtra(localMap);

        // A cached ad is shown at once; otherwise onAdLoaded shows it when the request completes.
        if (splashAd.isAdReady()) {
            Log.i(TAG, "SplashAd is ready to show.");
            splashAd.show(this, splashContainer);
        } else {
            Log.i(TAG, "SplashAd isn't ready to show, start to request." + w + "  " + h);
            splashAd.loadAd();
        }

        ATSplashAd.checkSplashDefaultConfigList(this, new IdBeans().getVSplash_id(), null);
    }

    private void newSplashContainer(Activity mActivity) {
        linearLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        splashContainer = new FrameLayout(mActivity);

        int orientation = getResources().getConfiguration().orientation;
        // Locks rotation to the sensor variant of the current orientation; landscape uses 90% of
        // the width, portrait 85% of the height.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            w = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
            h = getResources().getDisplayMetrics().heightPixels;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            w = getResources().getDisplayMetrics().widthPixels;
            h = (int) (getResources().getDisplayMetrics().heightPixels * 0.85);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            w = getResources().getDisplayMetrics().widthPixels;
            h = (int) (getResources().getDisplayMetrics().heightPixels * 0.85);
        }

        splashContainer.setLayoutParams(layoutParams);
        linearLayout.addView(splashContainer);
        linearLayout.setGravity(Gravity.CENTER);
        mActivity.addContentView(linearLayout, layoutParams);
    }

    public void jumpToMainActivity() {
        // The timer, a failure and a dismissal can each arrive, so the flag limits finish() to one
        // call.
        if (!hasHandleJump) {
            hasHandleJump = true;
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            // Lets the splash ad release its resources along with the activity.
            splashAd.onDestory();
        }
        Log.e(TAG, "onDestroy");
    }

}
