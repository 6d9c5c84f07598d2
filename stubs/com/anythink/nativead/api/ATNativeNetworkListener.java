package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/** Stand-in for TopOn's native ad load listener (an ad service, not served here). */
public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
