package com.adid;

/**
 * The game's ad settings, built by Custom_Fuc.init from the values that the JS passes. All fields
 * are static, so the last construction wins, as in IdBeans.
 */
public class AdIdConfig {
    public static String APP_Name;
    public static Boolean isDebug;
    public static String APP_ID_id;
    public static Boolean isVInterstitial;
    public static String AppKey;
    public static String VSplash_id;
    public static String Banner_id;
    public static Boolean isSplashUserGpInter;
    public static String VInterstitial_id;
    public static String VFullInterstitial_id;
    public static String VRewardVideo_id;
    public static String TEMPLATE_id;

    /** 开屏广告: the splash ad opens after SDK init. */
    public static Boolean isOpenSplash = true;
    /** 激励视频未准备好时的提示 */
    public static String NoAdToast = "广告还没准备好，请稍后再试";

    public AdIdConfig(String appName, Boolean isDebug, String APP_ID_id, Boolean isVInterstitial, String AppKey, String VSplash_id,
                      String Banner_id, Boolean isSplashUserGpInter, String VInterstitial_id, String VFullInterstitial_id,
                      String VRewardVideo_id, String TEMPLATE_id) {
        APP_Name = appName;
        AdIdConfig.isDebug = isDebug;
        AdIdConfig.APP_ID_id = APP_ID_id;
        AdIdConfig.isVInterstitial = isVInterstitial;
        AdIdConfig.AppKey = AppKey;
        AdIdConfig.VSplash_id = VSplash_id;
        AdIdConfig.Banner_id = Banner_id;
        AdIdConfig.isSplashUserGpInter = isSplashUserGpInter;
        AdIdConfig.VInterstitial_id = VInterstitial_id;
        AdIdConfig.VFullInterstitial_id = VFullInterstitial_id;
        AdIdConfig.VRewardVideo_id = VRewardVideo_id;
        AdIdConfig.TEMPLATE_id = TEMPLATE_id;
    }
}
