/*
 * Static store for the app name and the ad unit IDs. Every field is static, so the nine-argument
 * constructor and each setter overwrite values seen by every reader. The getters read those values
 * back through any instance. APP_Name starts as "ADDemo", and the other eight fields stay null
 * until assigned.
 */
package com.dralaren.topon.adbeans;

public class IdBeans {
    public static String APP_Name = "ADDemo";
    public static String APP_ID_id;
    public static String AppKey;
    public static String VSplash_id;
    public static String Banner_id;
    public static String VInterstitial_id;
    public static String VFullInterstitial_id;
    public static String VRewardVideo_id;
    public static String TEMPLATE_id;

    /**
     * Leaves the stored values untouched, so an instance made this way reads whatever was set
     * last.
     */
    public IdBeans() {

    }

    /**
     * Arguments map in order: appName to APP_Name, appId to APP_ID_id, appKey to AppKey, splashId
     * to VSplash_id, bannerId to Banner_id, interstitialId to VInterstitial_id, fullInterstitialId
     * to VFullInterstitial_id, rewardVideoId to VRewardVideo_id, and templateId to TEMPLATE_id.
     * Null arguments are stored as null.
     */
    public IdBeans(String appName, String appId, String appKey, String splashId, String bannerId, String interstitialId, String fullInterstitialId, String rewardVideoId, String templateId) {
        // Each construction replaces all nine values, including with null, so a later construction
        // overrides an earlier one.
        APP_Name = appName;
        APP_ID_id = appId;
        AppKey = appKey;
        VSplash_id = splashId;
        Banner_id = bannerId;
        VInterstitial_id = interstitialId;
        VFullInterstitial_id = fullInterstitialId;
        VRewardVideo_id = rewardVideoId;
        TEMPLATE_id = templateId;
    }

    /**
     * The getters ignore the instance and return the static value.
     */
    public String getAPP_Name() {
        return APP_Name;
    }

    public void setAPP_Name(String APP_Name) {
        IdBeans.APP_Name = APP_Name;
    }

    public String getAPP_ID_id() {
        return APP_ID_id;
    }

    public void setAPP_ID_id(String APP_ID_id) {
        IdBeans.APP_ID_id = APP_ID_id;
    }

    public String getAppKey() {
        return AppKey;
    }

    public void setAppKey(String AppKey) {
        IdBeans.AppKey = AppKey;
    }

    public String getVSplash_id() {
        return VSplash_id;
    }

    public void setVSplash_id(String VSplash_id) {
        IdBeans.VSplash_id = VSplash_id;
    }

    public String getBanner_id() {
        return Banner_id;
    }

    public void setBanner_id(String Banner_id) {
        IdBeans.Banner_id = Banner_id;
    }

    public String getVInterstitial_id() {
        return VInterstitial_id;
    }

    public void setVInterstitial_id(String VInterstitial_id) {
        IdBeans.VInterstitial_id = VInterstitial_id;
    }

    public String getVFullInterstitial_id() {
        return VFullInterstitial_id;
    }

    public void setVFullInterstitial_id(String VFullInterstitial_id) {
        IdBeans.VFullInterstitial_id = VFullInterstitial_id;
    }

    public String getVRewardVideo_id() {
        return VRewardVideo_id;
    }

    public void setVRewardVideo_id(String VRewardVideo_id) {
        IdBeans.VRewardVideo_id = VRewardVideo_id;
    }

    public String getTEMPLATE_id() {
        return TEMPLATE_id;
    }

    /**
     * Like every setter here, this changes the value for all instances at once.
     */
    public void setTEMPLATE_id(String TEMPLATE_id) {
        IdBeans.TEMPLATE_id = TEMPLATE_id;
    }
}
