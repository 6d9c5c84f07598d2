package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/** Stand-in for TopOn's native ad loader (an ad service, not served here). */
public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        AdError error = ATSDK.loadError(placementId);
        if (error != null) {
            listener.onNativeAdLoadFail(error);
            return;
        }
        nativeAd = new NativeAd();
        listener.onNativeAdLoaded();
    }

    /** The loaded ad, handed out once. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
