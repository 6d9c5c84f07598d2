package com.m3839.union.fcm;

import android.app.Activity;
import android.util.Log;

/**
 * Plain stand-in for the 4399 anti-addiction SDK (a sign-in service, not served here): init answers
 * 100 (ask for the user) when a game id is given; there is no real user to ask for.
 */
public class UnionFcmSDK {
    private static final String TAG = "UnionFcmSDK";

    public static void initSDK(Activity activity, UnionFcmParam param, UnionFcmListener listener) {
        if (param.gameId == null || param.gameId.isEmpty()) {
            listener.onFcm(101, "no game id");
        } else {
            listener.onFcm(100, "init ok for game " + param.gameId);
        }
    }

    public static void getUser() {
        Log.i(TAG, "getUser: the user was asked for");
    }
}
