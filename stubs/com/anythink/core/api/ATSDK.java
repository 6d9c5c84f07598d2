package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Plain stand-in for TopOn's ad SDK (an ad service, not served here). init records the app id and
 * key; an ad then loads when both were given and its placement id is not empty. Loaded ads show a
 * plain placeholder instead of an ad.
 */
public class ATSDK {
    private static final String TAG = "ATSDK";
    private static String appId;
    private static String appKey;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
        Log.i(TAG, "init appId=" + appId + " appKey=" + appKey);
    }

    public static void setNetworkLogDebug(boolean debug) {
        Log.i(TAG, "network log debug: " + debug);
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }

    public static void integrationChecking(Context context) {
        Log.i(TAG, "integration checking: the stand-in has no ad networks");
    }

    /** Why an ad of this placement can't load, or null when it loads. */
    public static AdError loadError(String placementId) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            return new AdError("ATSDK.init has not had an app id and an app key");
        }
        return TextUtils.isEmpty(placementId) ? new AdError("empty placement id") : null;
    }

    /** A coloured box with a word, where the ad would be. */
    public static View placeholder(Context context, String label, int color) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        return view;
    }
}
