/*
 * Keeps one interstitial ad cycling between load and show. Load_IntersAd creates a new
 * ATInterstitial for the stored placement, sets a listener that flips isLoad on success or
 * failure, and starts the request. Show_IntersAd shows the ad only when isLoad is set and
 * otherwise starts a load. Every close queues the next load through the instance AdBeans returns.
 */
package com.dralaren.topon.initAd;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.dralaren.topon.adbeans.AdBeans;
import com.dralaren.topon.adbeans.IdBeans;

public class Inters_Ad {
    private String TAG = "dralaren_Ad_Inters_Ad";

    private ATInterstitial atInterstitial = null;
    private Boolean isLoad = false;

    public void Load_IntersAd(Activity activity) {
        if (activity == null)
            return;

        // Each call replaces the previous ATInterstitial, so only the newest request is the one
        // shown.
        atInterstitial = new ATInterstitial(activity, new IdBeans().getVInterstitial_id());
        atInterstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Log.e(TAG, "onInterstitialAdLoaded");
                isLoad = true;
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e(TAG, "onInterstitialAdLoadFail，adError:" + adError);
                isLoad = false;
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdClicked");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdShow");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdClose");
                // Reloads right after closing so an ad is ready for the next show request.
                new AdBeans().getInters_ad().Load_IntersAd(activity);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdVideoStart");
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdVideoEnd");
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.e(TAG, "onInterstitialAdVideoError,adError:" + adError);
            }
        });
        atInterstitial.load();
    }

    public void Show_IntersAd(Activity activity) {
        if (activity == null)
            return;

        if (isLoad) {
            // Cleared before showing, so a repeated call cannot show the same ad twice; it loads
            // instead.
            isLoad = false;
            atInterstitial.show(activity);
        } else {
            // Nothing appears on this call; the caller must call again after the load completes.
            new AdBeans().getInters_ad().Load_IntersAd(activity);
        }
    }
}
