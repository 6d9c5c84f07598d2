/*
 * Displays a native template ad in a hidden, bottom-centred overlay. Load_TemplateAd creates the
 * overlay on first use and sends a request. When the ad loads, it is rendered into a new
 * ATNativeAdView that replaces the overlay's content, and isLoad is set. Show_TemplateAd reveals
 * the overlay only when isLoad is set and otherwise loads; Destroy_TemplateAd hides it before
 * loading again.
 */
package com.dralaren.topon.initAd;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.dralaren.topon.adbeans.AdBeans;
import com.dralaren.topon.adbeans.IdBeans;

public class NativeTemplate_Ad {
    private String TAG = "dralaren_Ad_NativeTemplate_Ad";

    private ATNative atNative = null;
    private Boolean isLoad = false;
    private FrameLayout mTemplateContainer = null;

    /**
     * The container is created once and reused. A loaded ad replaces the one that it held.
     */
    public void Load_TemplateAd(Activity activity) {
        if (activity == null)
            return;
        if (mTemplateContainer == null) newViewContainer(activity);

        atNative = new ATNative(activity, new IdBeans().getTEMPLATE_id(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                Log.e(TAG, "onNativeAdLoaded");
                ATNativeAdView atNativeAdView = new ATNativeAdView(activity);
                // The ad is rendered and attached while the container is still hidden, so showing
                // it later only changes visibility.
                atNative.getNativeAd().renderAdContainer(atNativeAdView, null);
                // Clearing first keeps at most one rendered ad in the container.
                mTemplateContainer.removeAllViews();
                mTemplateContainer.addView(atNativeAdView);
                isLoad = true;
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                Log.e(TAG, "onNativeAdLoadFail,adError:" + adError);
                // The previously attached ad view stays in the hidden container; only the flag is
                // cleared.
                isLoad = false;
            }
        });
        atNative.makeAdRequest();
    }

    /**
     * Wraps the container in a full-screen LinearLayout overlay whose gravity pins it to the
     * bottom centre, on top of the activity's existing content.
     */
    private void newViewContainer(Activity activity) {
        LinearLayout templateLayout = new LinearLayout(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mTemplateContainer = new FrameLayout(activity);
        // Starts hidden; only Show_TemplateAd makes it visible.
        mTemplateContainer.setVisibility(View.GONE);
        templateLayout.addView(mTemplateContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        templateLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        activity.addContentView(templateLayout, layoutParams);
    }

    /**
     * The ready flag is consumed here, as for the banner. When nothing is loaded, a load starts.
     */
    public void Show_TemplateAd(Activity activity) {
        if (activity == null) return;
        if (isLoad) {
            isLoad = false;
            mTemplateContainer.setVisibility(View.VISIBLE);
        } else {
            new AdBeans().getNativeTemplate_ad().Load_TemplateAd(activity);
        }
    }

    /**
     * Hides the ad and loads the next one.
     */
    public void Destroy_TemplateAd(Activity activity) {
        if (activity == null)
            return;
        // Skipped when no container exists yet, so calling this before any load does nothing.
        if (mTemplateContainer != null) {
            mTemplateContainer.setVisibility(View.GONE);
            new AdBeans().getNativeTemplate_ad().Load_TemplateAd(activity);
        }
    }
}
