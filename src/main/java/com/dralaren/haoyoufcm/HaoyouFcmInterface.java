/*
 * Initialises UnionFcmSDK for an activity with a game id and fixed builder settings, then reacts
 * to the status codes that its listener reports. A null activity makes init return without
 * initialising anything.
 */
package com.dralaren.haoyoufcm;

import android.app.Activity;

import com.m3839.union.fcm.UnionFcmListener;
import com.m3839.union.fcm.UnionFcmParam;
import com.m3839.union.fcm.UnionFcmSDK;

public class HaoyouFcmInterface {

    public static void init(final Activity activity, String gameId) {
        if (activity == null) {
            return;
        }
        UnionFcmSDK.initSDK(activity,
                new UnionFcmParam.Builder()
                        .setContact("test@qq.com")
                        .setGameId(gameId)
                        .setMode(1)
                        .setOrientation(1)
                        .build(),
                new UnionFcmListener() {
                    @Override
                    public void onFcm(int code, String msg) {
                        // Code 100 leads to a getUser call on the SDK, code 2005 finishes the
                        // activity, and every other code is ignored.
                        if (code == 100) {
                            UnionFcmSDK.getUser();
                        } else if (2005 == code) {
                            activity.finish();
                        }
                    }
                });
    }
}
