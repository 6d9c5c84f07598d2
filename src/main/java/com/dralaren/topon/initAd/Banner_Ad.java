/*
 * Shows a full-width banner ad pinned to the bottom of an activity. Load_BannerAd builds an
 * overlay container once, puts a fresh banner view in it and starts a load, and the listener sets
 * isLoad when the banner arrives. Show_BannerAd consumes that flag and reveals the container, or
 * starts another load if nothing is ready. Closing the banner hides the container and loads the
 * next one through Destroy_BannerAd.
 */
package com.dralaren.topon.initAd;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.dralaren.topon.adbeans.AdBeans;
import com.dralaren.topon.adbeans.IdBeans;

public class Banner_Ad {
    private String TAG = "dralaren_Ad_BannerAd";

    private FrameLayout mBannerContainer = null;
    private ATBannerView atBannerView = null;
    /**
     * True only between a successful load callback and the next Show_BannerAd call; a failed load
     * clears it.
     */
    private Boolean isLoad = false;

    public void Load_BannerAd(Activity activity) {
        if (activity == null) return;
        // The overlay is added to the activity only once; later loads reuse it and just replace
        // its child.
        if (mBannerContainer == null) newBannerContainer(activity);
        mBannerContainer.removeAllViews();

        atBannerView = new ATBannerView(activity);
        atBannerView.setPlacementId(new IdBeans().getBanner_id());

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Height keeps a 6.4:1 ratio to the screen width, e.g. 1080 px wide gives (int)(1080 /
        // 6.4) = 168 px tall.
        atBannerView.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, (int) (screenWidth / 6.4f)));

        mBannerContainer.addView(atBannerView);

        atBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                Log.e(TAG, "onBannerLoaded");
                isLoad = true;
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.e(TAG, "onBannerFailed,adError:" + adError);
                isLoad = false;
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
                Log.e(TAG, "onBannerClicked");
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                Log.e(TAG, "onBannerShow");
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                Log.e(TAG, "onBannerClose");
                // Hides the container and requests a replacement banner.
                Destroy_BannerAd(activity);
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                Log.e(TAG, "onBannerAutoRefreshed");
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.e(TAG, "onBannerAutoRefreshFail,adError:" + adError);
            }
        });

        atBannerView.loadAd();
    }

    public void Show_BannerAd(Activity activity) {
        if (activity == null) return;
        if (isLoad) {
            // Clearing the flag first means a second show call without a new load starts a load
            // instead of re-showing.
            isLoad = false;
            mBannerContainer.setVisibility(View.VISIBLE);
        } else {
            new AdBeans().getBanner_ad().Load_BannerAd(activity);
        }
    }

    public void Destroy_BannerAd(Activity activity) {
        if (activity == null) return;
        if (mBannerContainer != null) {
            mBannerContainer.setVisibility(View.GONE);
            // The reload goes through the Banner_Ad that AdBeans returns; the container stays
            // hidden until the next successful show.
            new AdBeans().getBanner_ad().Load_BannerAd(activity);
        }
    }

    private void newBannerContainer(Activity mActivity) {
        LinearLayout bannerLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mBannerContainer = new FrameLayout(mActivity);
        mBannerContainer.setVisibility(View.GONE);
        bannerLayout.addView(mBannerContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        bannerLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        mActivity.addContentView(bannerLayout, layoutParams);
    }
}
