/*
 * Starts the ad SDK from an activity. It prepares WebView storage for secondary processes, stores
 * every placement id in IdBeans, and sets up debug logging and the integration check. It then
 * initialises ATSDK with the app id and key, records success in AdBeans, asks the web page to run
 * LoadAds(), and can open SplashActivity.
 */
package com.dralaren.topon.initAd;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.anythink.china.api.ATChinaSDKHandler;
import com.anythink.core.api.ATSDK;
import com.dralaren.jsbridge.Custom_Fuc;
import com.dralaren.topon.adbeans.AdBeans;
import com.dralaren.topon.adbeans.IdBeans;

public class InitAdSDK {
    private String TAG = "dralaren_Ad_Init";

    /**
     * 动态权限申请
     */
    public void requestPermission(Activity activity) {
        ATChinaSDKHandler.requestPermissionIfNecessary(activity);
    }

    public void InitAdSDK(final Activity mActivity, String appName, String versionCode, String appId, String appKey, Boolean showInitAd, Boolean isDebug, String splashId, String bannerId, String interstitialId, String fullInterstitialId, String rewardVideoId, String templateId) {
        if (mActivity == null)
            return;

        // Must run before any WebView is used in this process, since the data directory suffix can
        // only be set before first use.
        adapterWebView(mActivity);
        // Runs before ATSDK.init because the app id and key are read back through IdBeans getters.
        new IdBeans(appName, appId, appKey, splashId, bannerId, interstitialId, fullInterstitialId, rewardVideoId, templateId);   //初始化IdBeans

        // 调试日志开关
        ATSDK.setNetworkLogDebug(isDebug);

        Log.e(TAG, "TopOn SDK version: " + ATSDK.getSDKVersionName() + "    编码版本为:" + versionCode);
        // SDK集成检查
        ATSDK.integrationChecking(mActivity.getApplicationContext());

        ATSDK.init(mActivity.getApplicationContext(), new IdBeans().getAPP_ID_id(), new IdBeans().getAppKey());
        new AdBeans().setSDKInitSuccess(true);

        Custom_Fuc.toJsCode("LoadAds()");

        if (showInitAd)
            mActivity.startActivity(new Intent(mActivity, SplashActivity.class));
    }

    private void adapterWebView(Activity mActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (mActivity != null) {
                String processName = Application.getProcessName();
                String packageName = mActivity.getPackageName();
                // The main process is named after the package, so only secondary processes get a
                // separate suffix.
                if (!packageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }
    }
}
