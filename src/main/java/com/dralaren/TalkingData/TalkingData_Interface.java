/*
 * Starts TalkingData game analytics for an activity and sends custom events to it; StartTJ has to
 * run first so the SDK is initialised before PushTJ uses it.
 */
package com.dralaren.TalkingData;

import android.app.Activity;

import com.tendcloud.tenddata.TDGAProfile;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

public class TalkingData_Interface {
    //初始化TalkingData
    public static void StartTJ(Activity ctx,String AppID,String AppChannel){
        TalkingDataGA.init(ctx, AppID, AppChannel);
        // Registers an anonymous profile keyed by the device id that the SDK reports.
        TDGAProfile.setProfile(TalkingDataGA.getDeviceId(ctx)).setProfileType(TDGAProfile.ProfileType.ANONYMOUS);//设置Profile
    }

    //统计事件
    public static void PushTJ(String eventId,String label){
        Map<String, Object> kv = new HashMap<>();//自定义参数
        // The event id is also the only map key, so PushTJ("level","3") sends event "level" with
        // {"level":"3"}.
        kv.put(eventId, label);
        //onEvent:创建一个自定义事件
        TalkingDataGA.onEvent(eventId, kv);
    }
    }
