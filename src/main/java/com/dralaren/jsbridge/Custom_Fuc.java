/*
 * Static bridge that the Cocos JavaScript side calls to reach native services: ad loading and
 * display, analytics events, device utilities, sharing and web views. Most entry points use the
 * shared activity field. They return early when it is null and post their work to the UI thread,
 * while toJsCode posts to the GL thread to run script. The SDKs are started either through init,
 * which stores the ad IDs first, or through privacyPopup, which starts them only once the
 * agreement flag is stored. Ad calls go through one AdBeans whose helpers live in static fields
 * shared by all AdBeans instances.
 */
package com.dralaren.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import com.adid.AdIdConfig;
import com.dralaren.TalkingData.TalkingData_Interface;
import com.dralaren.customTools.CustomTools_Interface;
import com.dralaren.haoyoufcm.HaoyouFcmInterface;
import com.dralaren.topon.adbeans.AdBeans;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Custom_Fuc {
    /**
     * Since AdBeans keeps its helpers in static fields, this instance and any other AdBeans return
     * the same helper objects.
     */
    private static AdBeans adBeans = new AdBeans();
    /**
     * Assigned from outside this class; until it is set, most methods here return without doing
     * anything.
     */
    public static AppActivity activity;

    /** 需要修改的广告信息 */
    public static void init(String appName,String isDebug,String APP_ID_id, String isVInterstitial,String AppKey,String VSplash_id,
                            String Banner_id,String isSplashUserGpInter,String VInterstitial_id,String VFullInterstitial_id,
                            String VRewardVideo_id,String TEMPLATE_id){
        // Boolean.parseBoolean yields true only for "true" in any letter case, so "TRUE" gives
        // true while "1", "yes" or null give false. The new instance is not kept, and SDKInit
        // later reads AdIdConfig's static fields.
        new AdIdConfig(appName, Boolean.parseBoolean(isDebug),APP_ID_id, Boolean.parseBoolean(isVInterstitial),AppKey, VSplash_id,
                Banner_id,Boolean.parseBoolean(isSplashUserGpInter),VInterstitial_id, VFullInterstitial_id,VRewardVideo_id,
                TEMPLATE_id);
        // The IDs are still stored when no activity is set, but the SDKs are not started by this
        // call.
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKInit();
            }
        });
    }

    /** SDK初始化 */
    private static void SDKInit(){
        // There is no null check here, and both callers return early when activity is null. When
        // already on the UI thread, runOnUiThread runs the task at once, so the nested post from
        // init adds no delay.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adBeans.getInitAdSDK().requestPermission(activity);
                // The permission request comes before SDK setup. A fresh AdBeans is used for
                // setup, but it returns the same static InitAdSDK as adBeans, so both calls act on
                // one object.
                new AdBeans().getInitAdSDK().InitAdSDK(activity, "", "v5.7.66", AdIdConfig.APP_ID_id, AdIdConfig.AppKey, AdIdConfig.isOpenSplash, AdIdConfig.isDebug, AdIdConfig.VSplash_id, AdIdConfig.Banner_id, AdIdConfig.VInterstitial_id, AdIdConfig.VFullInterstitial_id, AdIdConfig.VRewardVideo_id, AdIdConfig.TEMPLATE_id);
                CustomTools_Interface.newWebView(activity);

                // HaoyouFcmInterface receives the full-screen interstitial ID rather than a
                // separate one.
                HaoyouFcmInterface.init(activity,AdIdConfig.VFullInterstitial_id);
            }
        });
    }

    /** 开屏弹窗user */
    public static void privacyPopup() {
        if (activity == null) return;
        // The preferences file and the key share the name userAgreementResult. The false default
        // means a first launch, or one after app data is cleared, shows the dialog.
        SharedPreferences preferences = activity.getSharedPreferences("userAgreementResult", Context.MODE_PRIVATE);
        boolean result = preferences.getBoolean("userAgreementResult", false);
        if (result) {
            SDKInit();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The dialog is not cancelable, so back or an outside tap cannot close it and one of
            // the two buttons must be pressed.
            builder.setCancelable(false);
            builder.setTitle("重要提示");
            builder.setView(newAgreementView(activity, ""));
            // This button stores the agreement flag and starts the SDKs, so later launches skip
            // the dialog.
            builder.setNegativeButton("同意", (di, i) -> {
                @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("userAgreementResult", true);
                // apply writes to disk in the background, but the in-memory value updates at once,
                // so a read right after sees true.
                editor.apply();
                di.dismiss();
                SDKInit();
            });
            builder.setPositiveButton("拒绝", (di, i) -> {
                di.dismiss();
                // This ends the app's own process without storing anything, so the dialog comes
                // back on the next launch.
                Process.killProcess(Process.myPid());
            });
            builder.create().show();
        }
    }

    /**
     * Builds the dialog body from fixed HTML containing two links.
     */
    private static TextView newAgreementView(Activity activity, String content){
        TextView tv = new TextView(activity);
        tv.setText(Html.fromHtml(
                "<font>" +  "为了保障你的使用权益请先阅读我们的" + "<a href = 'http://www.studio.example/p1.html' >" + "用户协议" + "</a>" + "和" + "<a href = 'http://www.studio.example/p2.html' >" + "隐私政策" + "</a>" + "<br><br>"
                        + "<font><b>" + "同意以上用户协议和隐私政策即可继续游戏" + "</b></font>"
        ));
        // These padding values are raw pixels, not density-independent units.
        tv.setPadding(20, 10, 20, 0);
        // Without LinkMovementMethod the links still render, but tapping them does nothing.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        return tv;
    }

    /**
     * TopOn广告工具
     */
    /** TopOn插屏 */
    public static void InitInters(){
        // This pairs with ShowInters; both reach the same static Inters_Ad, so the load here and
        // the show there act on one object.
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 调用初始化插屏方法
                adBeans.getInters_ad().Load_IntersAd(activity);
            }
        });
    }
    public static void ShowInters(){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 调用展示插屏方法
                adBeans.getInters_ad().Show_IntersAd(activity);
            }
        });
    }

/** TopOn激励视频 */
    public static void InitVideo(){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 加载激励视频
                adBeans.getRewardVideo_ad().Load_VideoAd(activity);
            }
        });
    }
    /**
     * The show call also receives AdIdConfig.NoAdToast alongside the activity.
     */
    public static void ShowVideo(){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 展示激励视频
                adBeans.getRewardVideo_ad().Show_VideoAd(activity, AdIdConfig.NoAdToast);
            }
        });
    }

    /** TopOn Banner */
    public static void InitBanner(){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 调用初始化Banner方法
                adBeans.getBanner_ad().Load_BannerAd(activity);
            }
        });
    }
    /**
     * All three banner calls reach one static Banner_Ad, so show and destroy act on the banner
     * that InitBanner loaded.
     */
    public static void ShowBanner(){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 调用展示Banner方法
               adBeans.getBanner_ad().Show_BannerAd(activity);
            }
        });
    }
    /**
     * This destroys the banner rather than hiding it.
     */
    public static void HidBanner(){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 调用销毁Banner方法
              adBeans.getBanner_ad().Destroy_BannerAd(activity);
            }
        });
    }

    /** TopOn FK模版Ad */
    public static void LoadFKAd(){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adBeans.getNativeTemplate_ad().Load_TemplateAd(activity);
            }
        });
    }
    /**
     * Load, show and destroy all reach the same static NativeTemplate_Ad.
     */
    public static void ShowFKAd(){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adBeans.getNativeTemplate_ad().Show_TemplateAd(activity);
            }
        });
    }
    public static void HideFKAd(){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adBeans.getNativeTemplate_ad().Destroy_TemplateAd(activity);
            }
        });
    }

    public static void jumpCXX(){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /** 统计 */
    public static void StartTJ(String AppID,String AppChannel){
        // When called off the UI thread, the analytics work runs later, after this method has
        // returned.
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TalkingData_Interface.StartTJ(activity,AppID,AppChannel);
            }
        });
    }
    public static void PushTJ(String eventName, String eventStr){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TalkingData_Interface.PushTJ(eventName, eventStr);
            }
        });
    }



    /**
     * JS调用安卓自定义工具
     */
    /** 获取状态栏高度 */
    public static double getStatusBarHeight(){
        // Returns 0 when no activity is set, which callers cannot tell apart from a real zero
        // height.
        if (activity == null) return 0;
        return CustomTools_Interface.getStatusBarHeight(activity);
    }

    /** 获取手机累计打开时间 */
    public static String getBootTime(){
        // This call needs no activity and runs on the calling thread. The result is logged at
        // error level on every call.
        String bootTime = CustomTools_Interface.getBootTime();
        Log.e("手机累积打开时间", bootTime);
        return bootTime;
    }

    /** 检测网络状态 */
    public static boolean isOnline(String TestUrl){
        // Runs synchronously on the calling thread, with no activity check.
        return CustomTools_Interface.isOnline(TestUrl);
    }

    /** 手机震动 */
    public static void vibration(double time){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The cast truncates toward zero, so 150.9 becomes 150 and 0.5 becomes 0.
                CustomTools_Interface.vibration(activity,(int) time);
            }
        });
    }

    public static boolean isKey(){
        // Returns true, not false, when no activity is set.
        if (activity == null) return true;
        return CustomTools_Interface.isKey(activity);
    }

    /** Toast提示 */
    public static void ToastAd(String message){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomTools_Interface.ToastTip(activity,message);
            }
        });
    }

    /** 文本复制 */
    public static void onCopy(String str){
        if (activity == null) return;
        // Runs on the calling thread instead of being posted to the UI thread.
        CustomTools_Interface.onCopy(activity,str);
    }


    /** 申请权限 */
    public static void verifyStoragePermissions(Activity activity){
        // The parameter shadows the static field, so the caller's activity is used and no null
        // check is made.
        CustomTools_Interface.verifyStoragePermissions(activity);
    }

    /** 分享文字 */
    public static void onShareText(String shareTitle, String shareContent){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomTools_Interface.onShareText(activity,shareTitle, shareContent);
            }
        });
    }

    /** 分享图片 */
    public static void onShareImage(String shareTitle, String shareContent,String argsImagUrl){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomTools_Interface.onShareImage(activity,shareTitle, shareContent,argsImagUrl);
            }
        });
    }

    /** 分享截图 */
    public static void onShareScreenshots(String shareTitle, String shareContent){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomTools_Interface.onShareScreenshots(activity,shareTitle, shareContent);
            }
        });
    }

    /** 网页跳转 */
    public static void openWebView(String url){
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the null check uses activity; the URL is passed on without it.
                CustomTools_Interface.openWebView(url);
            }
        });
    }

    /** 在GL线程执行JS代码 */
    public static void toJsCode(String codes){
        // Runs on the GL thread, where Cocos2d-x evaluates JavaScript. activity must already be
        // set, since there is no null check here.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(codes);
            }
        });
    }
}
