/*
 * Provides load and show entry points for a full-screen interstitial ad; each returns early on a
 * null activity and otherwise does nothing.
 */
package com.dralaren.topon.initAd;

import android.app.Activity;

public class FullScreenInters_Ad {
    private String TAG = "dralaren_Ad_FullScreenInters";

    private Activity mActivity;
    private Boolean isAdLoad = false;

    public void Load_FullScreenIntersAd(Activity activity, Boolean isAutoShow) {
        if (activity == null) return;
    }

    public void Show_FullScreenIntersAd(Activity activity, Boolean isAutoLoad) {
        if (activity == null) return;
    }
}
