/*
 * Holds one shared instance of each ad helper, plus an SDK-ready flag, in static fields. Instance
 * getters and setters read and write those statics. So every AdBeans object sees the same helpers,
 * and a setter called on any instance replaces that helper for all of them. The ready flag has two
 * accessor pairs, one static and one instance, over the same field.
 */
package com.dralaren.topon.adbeans;

import com.dralaren.topon.initAd.Banner_Ad;
import com.dralaren.topon.initAd.FullScreenInters_Ad;
import com.dralaren.topon.initAd.InitAdSDK;
import com.dralaren.topon.initAd.Inters_Ad;
import com.dralaren.topon.initAd.NativeTemplate_Ad;
import com.dralaren.topon.initAd.RewardVideo_Ad;

public class AdBeans {
    public static InitAdSDK initAdSDK = new InitAdSDK();//初始化Ad SDK
    public  static Banner_Ad banner_ad = new Banner_Ad();//Banner广告
    public  static FullScreenInters_Ad fullScreenInters = new FullScreenInters_Ad();//全屏广告
    public static Inters_Ad inters_ad = new Inters_Ad();//插页广告
    public static RewardVideo_Ad rewardVideo_ad = new RewardVideo_Ad();//激励视频广告
    public static NativeTemplate_Ad nativeTemplate_ad = new NativeTemplate_Ad();//模版广告
    /**
     * This boxed Boolean starts at false, and its setters store whatever value they are given,
     * null included.
     */
    public static Boolean isSDKInitSuccess = false;//记录AdSDK加载状态

    public InitAdSDK getInitAdSDK() {
        return initAdSDK;
    }

    public void setInitAdSDK(InitAdSDK initAdSDK) {
        // Writes the static field, so the change is seen through every AdBeans instance, including
        // the one Custom_Fuc holds.
        AdBeans.initAdSDK = initAdSDK;
    }

    public static Boolean getIsSDKInitSuccess() {
        return isSDKInitSuccess;
    }

    public static void setIsSDKInitSuccess(Boolean isSDKInitSuccess) {
        AdBeans.isSDKInitSuccess = isSDKInitSuccess;
    }

    public FullScreenInters_Ad getFullScreenInters() {
        return fullScreenInters;
    }

    public void setFullScreenInters(FullScreenInters_Ad fullScreenInters) {
        AdBeans.fullScreenInters = fullScreenInters;
    }

    /**
     * Reads the same field as getIsSDKInitSuccess, so either pair of accessors gives the same
     * result.
     */
    public Boolean getSDKInitSuccess() {
        return isSDKInitSuccess;
    }

    public void setSDKInitSuccess(Boolean SDKInitSuccess) {
        isSDKInitSuccess = SDKInitSuccess;
    }

    public Banner_Ad getBanner_ad() {
        return banner_ad;
    }

    public void setBanner_ad(Banner_Ad banner_ad) {
        AdBeans.banner_ad = banner_ad;
    }

    public  Inters_Ad getInters_ad() {
        return inters_ad;
    }

    public void setInters_ad(Inters_Ad inters_ad) {
        AdBeans.inters_ad = inters_ad;
    }

    public RewardVideo_Ad getRewardVideo_ad() {
        return rewardVideo_ad;
    }

    public void setRewardVideo_ad(RewardVideo_Ad rewardVideo_ad) {
        AdBeans.rewardVideo_ad = rewardVideo_ad;
    }

    public NativeTemplate_Ad getNativeTemplate_ad() {
        return nativeTemplate_ad;
    }

    public void setNativeTemplate_ad(NativeTemplate_Ad nativeTemplate_ad) {
        AdBeans.nativeTemplate_ad = nativeTemplate_ad;
    }
}
