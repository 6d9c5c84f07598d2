package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATSDK;

/** Stand-in for TopOn's loaded native ad (an ad service, not served here): renders a placeholder. */
public class NativeAd {
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        view.addView(ATSDK.placeholder(view.getContext(), "Ad", 0xFF6A1B9A));
    }
}
