/*
 * Checks under Robolectric how the bridge starts the SDKs, handles privacy and anti-addiction, and
 * runs its splash, interstitial, reward, banner and template ads. Each test calls Custom_Fuc as
 * the game's JS would, on the fresh activity and ad objects from BridgeTest.launch, then reads log
 * tags, started intents, dialogs, toasts and view visibility. An empty placement id given to init
 * makes the stub SDK refuse every ad.
 */
package com.dralaren.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.adid.AdIdConfig;
import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.splashad.api.ATSplashAd;
import com.dralaren.topon.adbeans.AdBeans;
import com.dralaren.topon.adbeans.IdBeans;
import com.dralaren.topon.initAd.SplashActivity;
import com.m3839.union.fcm.UnionFcmListener;
import com.m3839.union.fcm.UnionFcmSDK;

import org.junit.Test;
import org.mockito.MockedConstruction;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Jobs 1-8: the start, SDK init, the privacy popup and the ads. */
public class AdJobsTest extends BridgeTest {
    /**
     * Tag of the interstitial listener's log, one line per callback.
     */
    static final String INTERS = "dralaren_Ad_Inters_Ad";

    @Test
    public void startHandsTheActivityToTheBridge() {
        // The setup in BridgeTest.launch ran AppActivity.onCreate, which stored this.
        assertSame(activity, Custom_Fuc.activity);
    }

    @Test
    public void sdkInitStartsTheSdksWithTheGamesIds() {
        init("placement-1");
        assertEquals("placement-1", AdIdConfig.TEMPLATE_id);
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("appkey-1", new IdBeans().getAppKey());
        assertTrue(logs("ATSDK").contains("init appId=appid-1 appKey=appkey-1"));
        assertTrue(AdBeans.isSDKInitSuccess);
        // The bridge tag logs each script sent to the engine, so init asked for LoadAds() exactly
        // once.
        assertEquals(List.of("LoadAds()"), logs(JS));
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(find(WebView.class));
        assertEquals(1, logs("UnionFcmSDK").size()); // code 100 asks for the user
    }

    @Test
    public void antiAddictionCode2005FinishesTheActivity() {
        try (MockedStatic<UnionFcmSDK> fcm = mockStatic(UnionFcmSDK.class)) {
            // For this block only, the mocked SDK calls its listener, the third argument, at once
            // with code 2005.
            fcm.when(() -> UnionFcmSDK.initSDK(any(), any(), any())).thenAnswer(call -> {
                call.<UnionFcmListener>getArgument(2).onFcm(2005, "time is up");
                return null;
            });
            init("placement-1");
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyAgreementRunsSdkInitAndIsRemembered() {
        init("placement-1");
        Custom_Fuc.privacyPopup();
        // Agree is the negative button and refuse the positive one, which click checks by label.
        click(AlertDialog.BUTTON_NEGATIVE, "同意");
        // One comes from init and one from the SDK init that agreeing ran.
        assertEquals(List.of("LoadAds()", "LoadAds()"), logs(JS));
        Custom_Fuc.privacyPopup();
        // The dialog count stays at one while a third LoadAds() appears: once agreed, privacyPopup
        // skips the dialog and runs SDK init.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(3, logs(JS).size());
    }

    @Test
    public void privacyRefusalKillsTheProcess() {
        Custom_Fuc.privacyPopup();
        click(AlertDialog.BUTTON_POSITIVE, "拒绝");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Presses a button of the latest alert dialog, then idles the main looper so work the click
     * posted has run before the asserts.
     */
    private static void click(int which, String label) {
        Button button = ShadowAlertDialog.getLatestAlertDialog().getButton(which);
        assertEquals(label, button.getText().toString());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashShowsTheAdAndFinishesOnDismiss() {
        init("placement-1");
        SplashActivity splash = splash();
        assertTrue(logs("dralaren_TopOnAd_SplashAd").stream().anyMatch(msg -> msg.startsWith("onAdShow")));
        assertFalse(splash.isFinishing());
        // Open right after setup, the splash closes within three seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFinishesWithNoAdOrAfterFiveSecondsWithNoCallback() {
        init("");
        assertTrue(splash().isFinishing());
        init("placement-1");
        // Each ATSplashAd built in this block is a do-nothing mock, so no callback arrives.
        try (MockedConstruction<ATSplashAd> silent = mockConstruction(ATSplashAd.class)) {
            SplashActivity splash = splash();
            // Looper time adds up: open at four seconds, finished at five, so a five-second
            // timeout closes a silent splash.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertFalse(splash.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(splash.isFinishing());
        }
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each init's splash can be built
     * once; above, the second call reads the second init's intent.
     */
    private SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void interstitialShowsWhenLoadedAndReloadsWhenClosed() {
        init("placement-1");
        Custom_Fuc.InitInters();
        Custom_Fuc.ShowInters();
        // Closing the shown ad loads the next one.
        assertEquals(List.of("onInterstitialAdLoaded", "onInterstitialAdShow", "onInterstitialAdClose", "onInterstitialAdLoaded"),
                logs(INTERS));
    }

    @Test
    public void adsThatFailedToLoadAreNotShownAndShowLoadsAgain() {
        init("");
        Custom_Fuc.InitInters();
        Custom_Fuc.ShowInters();
        // ShowInters, finding nothing ready, loads again instead of showing, so two failures are
        // logged.
        assertEquals(2, logs(INTERS).size());
        assertTrue(logs(INTERS).stream().allMatch(msg -> msg.startsWith("onInterstitialAdLoadFail")));
        Custom_Fuc.InitBanner();
        Custom_Fuc.ShowBanner();
        assertEquals(View.GONE, ((View) find(ATBannerView.class).getParent()).getVisibility());
        // Likewise one banner failure comes from InitBanner and one from ShowBanner.
        assertEquals(2, logs("dralaren_Ad_BannerAd").size());
    }

    @Test
    public void rewardVideoRewardsThroughJsReloadsAfterTenSecondsAndToastsWhenNoneIsReady() {
        init("placement-1");
        Custom_Fuc.InitVideo();
        Custom_Fuc.ShowVideo();
        assertEquals(List.of("LoadAds()", "NativeVideoCall()"), logs(JS));
        // The video reloads during these ten seconds of looper time; the last show, with no such
        // wait, finds none and toasts NoAdToast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Custom_Fuc.ShowVideo();
        assertEquals(List.of("LoadAds()", "NativeVideoCall()", "NativeVideoCall()"), logs(JS));
        Custom_Fuc.ShowVideo();
        assertEquals(AdIdConfig.NoAdToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerShowsFullWidthAtTheBottomOnceLoadedAndHides() {
        init("placement-1");
        Custom_Fuc.InitBanner();
        ATBannerView banner = find(ATBannerView.class);
        View container = (View) banner.getParent();
        assertEquals(View.GONE, container.getVisibility());
        Custom_Fuc.ShowBanner();
        assertEquals(View.VISIBLE, container.getVisibility());
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, banner.getLayoutParams().width);
        // Full width at 6.4:1: a 320-pixel-wide screen gives a 50-pixel-tall banner.
        assertEquals((int) (width / 6.4f), banner.getLayoutParams().height);
        Custom_Fuc.HidBanner();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void templateAdShowsInItsContainerAndHides() {
        init("placement-1");
        Custom_Fuc.LoadFKAd();
        // LoadFKAd puts the ad view in a container that stays hidden until ShowFKAd.
        View container = (View) find(ATNativeAdView.class).getParent();
        assertEquals(View.GONE, container.getVisibility());
        Custom_Fuc.ShowFKAd();
        assertEquals(View.VISIBLE, container.getVisibility());
        Custom_Fuc.HideFKAd();
        assertEquals(View.GONE, container.getVisibility());
    }
}
