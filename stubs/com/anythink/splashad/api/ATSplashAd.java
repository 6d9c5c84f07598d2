package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * Stand-in for TopOn's splash ad (an ad service, not served here): a loaded one shows a placeholder
 * in the container for three seconds, then is dismissed.
 */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public ATSplashAd(Context context, String placementId, Object defaultAdSourceConfig, ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** The stand-in has no use for extras. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public boolean isAdReady() {
        return ready;
    }

    public void loadAd() {
        AdError error = ATSDK.loadError(placementId);
        ready = error == null;
        if (ready) {
            listener.onAdLoaded();
        } else {
            listener.onNoAdError(error);
        }
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) return;
        ready = false;
        container.addView(ATSDK.placeholder(activity, "Splash", 0xFF2E7D32), -1, -1);
        ATAdInfo info = new ATAdInfo();
        listener.onAdShow(info);
        handler.postDelayed(() -> listener.onAdDismiss(info, null), 3000);
    }

    public void onDestory() {
        handler.removeCallbacksAndMessages(null);
    }

    /** The stand-in has no default ad sources to check. */
    public static void checkSplashDefaultConfigList(Context context, String placementId, Object localExtra) {
    }
}
