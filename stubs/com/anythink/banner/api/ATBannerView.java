/*
 * Loads synchronously inside loadAd and shows a placeholder, where TopOn's banner loads real ads
 * asynchronously.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/** Stand-in for TopOn's banner view (an ad service, not served here): a loaded one holds a placeholder. */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError error = ATSDK.loadError(placementId);
        if (error != null) {
            listener.onBannerFailed(error);
            return;
        }
        removeAllViews();
        addView(ATSDK.placeholder(getContext(), "Banner", 0xFF1565C0));
        listener.onBannerLoaded();
    }
}
