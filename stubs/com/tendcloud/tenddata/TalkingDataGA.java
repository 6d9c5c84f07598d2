package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

/**
 * Small replacement for TalkingData's game analytics SDK (its server is not reachable here): events
 * are recorded in the log with the app id, channel and profile instead of being sent.
 */
public class TalkingDataGA {
    private static final String TAG = "TalkingDataGA";
    private static String appId;
    private static String channel;

    public static void init(Context context, String appId, String channel) {
        TalkingDataGA.appId = appId;
        TalkingDataGA.channel = channel;
        Log.i(TAG, "init appId=" + appId + " channel=" + channel);
    }

    /** One id per device: made once and kept in the app's preferences. */
    public static String getDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("tdga", Context.MODE_PRIVATE);
        String id = preferences.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("deviceId", id).apply();
        }
        return id;
    }

    public static void onEvent(String eventId, Map<String, Object> eventData) {
        if (appId == null) {
            Log.w(TAG, "event " + eventId + " dropped: init has not been called");
            return;
        }
        Log.i(TAG, "event " + eventId + " " + eventData + " appId=" + appId + " channel=" + channel
                + " profile=" + TDGAProfile.current);
    }
}
