/*
 * Checks the bridge's non-ad calls under Robolectric: analytics, status-bar height, boot time, the
 * online check, vibration, toasts, the clipboard, storage permissions, sharing by chooser, the
 * in-game web page, JS evaluation, the key check, and calls made with no activity. Each test calls
 * a static Custom_Fuc method and reads the result from a shadow: logs, toasts, the clipboard,
 * requested permissions, started intents or views.
 */
package com.dralaren.jsbridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.adid.AdIdConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** Jobs 10-23: analytics and the device tools. */
public class ToolJobsTest extends BridgeTest {

    @Test
    public void analyticsRecordsEachEventWithItsLabel() {
        Custom_Fuc.StartTJ("tj-app", "channel-1");
        Custom_Fuc.PushTJ("level_up", "3");
        // StartTJ's own log line comes first, so the event is the second; the profile text between
        // the two checked parts is left open.
        String event = logs("TalkingDataGA").get(1);
        assertTrue(event, event.startsWith("event level_up {level_up=3} appId=tj-app channel=channel-1 profile="));
        assertTrue(event, event.endsWith("/ANONYMOUS"));
    }

    @Test
    public void statusBarHeightIsTheSystemDimension() {
        Resources resources = activity.getResources();
        int height = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        // A zero height is ruled out first, so the equality below can't pass on two zeros.
        assertTrue(height > 0);
        assertEquals(height, Custom_Fuc.getStatusBarHeight(), 0);
    }

    @Test
    public void bootTimeIsSecondsSinceBoot() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // After a five-second advance the string is elapsedRealtime in seconds with a fraction,
        // 5000 ms as 5.0, matched within a millisecond.
        assertEquals(SystemClock.elapsedRealtime() / 1000.0, Double.parseDouble(Custom_Fuc.getBootTime()), 0.001);
    }

    @Test
    public void onlineOnlyWhenTheUrlOpens() throws IOException {
        // Port 0 lets the system pick a free port; the handler answers 204 with no body, a length
        // of -1.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        assertTrue(Custom_Fuc.isOnline(url));
        // Once the server stops the same URL fails, and a malformed URL gives false rather than
        // throwing.
        server.stop(0);
        assertFalse(Custom_Fuc.isOnline(url));
        assertFalse(Custom_Fuc.isOnline("not a url"));
    }

    @Test
    public void vibratesForTheTruncatedTime() {
        Custom_Fuc.vibration(150.9);
        // Vibration lengths are truncated, not rounded: 150.9 ms gives 150.
        assertEquals(150, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void toastShowsTheMessage() {
        Custom_Fuc.ToastAd("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsTheTextOnTheClipboardWithOneToastEach() {
        Custom_Fuc.onCopy("first");
        Custom_Fuc.onCopy("second");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard keeps only the latest copy, while each copy shows its own toast.
        assertEquals("second", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("已保存到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storagePermissionsAreRequestedUnlessWriteIsGranted() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Custom_Fuc.verifyStoragePermissions(activity);
        // With write granted nothing is asked; a null last request relies on each test's fresh
        // activity.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Custom_Fuc.verifyStoragePermissions(activity);
        // With write denied, read and write are both asked for, in this order.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void shareTextOpensAChooserForPlainText() {
        Custom_Fuc.onShareText("title", "content");
        Intent send = shared();
        assertEquals("text/plain", send.getType());
        assertEquals("content", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareImageSendsTheFilesContentUriAndNoneWhenItIsMissing() throws IOException {
        File image = new File(activity.getFilesDir(), "image.png");
        Files.write(image.toPath(), new byte[]{1});
        Custom_Fuc.onShareImage("title", "content", image.getPath());
        Intent send = shared();
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // FileProvider.getUriForFile appends the absolute path to the authority.
        assertEquals("content://com.dralaren.game.fileprovider" + image.getAbsolutePath(), stream.toString());
        Custom_Fuc.onShareImage("title", "content", new File(activity.getFilesDir(), "missing.png").getPath());
        // A missing file still opens the chooser, but with no stream attached.
        assertNull(shared().getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void shareScreenshotSavesAJpegAndDeletesThePreviousOne() throws IOException, InterruptedException {
        // Screenshots go to shareData under the app's external files dir.
        File dir = new File(activity.getExternalFilesDir(null), "shareData");
        Custom_Fuc.onShareScreenshots("title", "content");
        File[] first = dir.listFiles();
        Thread.sleep(1000); // screenshot names have one-second resolution
        Custom_Fuc.onShareScreenshots("title", "content");
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        // Only the newest screenshot is kept; the first file is gone.
        assertFalse(first[0].exists());
        // 0xFF is the first byte of every JPEG file.
        assertEquals((byte) 0xFF, Files.readAllBytes(saved[0].toPath())[0]);
        assertTrue(shared().getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getPath().endsWith(saved[0].getName()));
    }

    /** The send that the latest share's chooser offers. */
    private Intent shared() {
        // getNextStartedActivity removes what it returns, so each share's chooser is read once.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test
    public void webPageOpensOverTheGameAndItsCloseButtonHidesIt() {
        // init is called first because the WebView the page uses is added by SDK init.
        init("placement-1");
        Custom_Fuc.openWebView("https://studio.example/news.html");
        WebView webView = find(WebView.class);
        View page = (View) webView.getParent();
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals("https://studio.example/news.html", shadowOf(webView).getLastLoadedUrl());
        // The web view takes 0.8 of the screen height, cut to whole pixels: a 470-pixel-tall
        // screen gives 376.
        assertEquals((int) (0.8 * activity.getResources().getDisplayMetrics().heightPixels), webView.getLayoutParams().height);
        // find returns the first Button in the view tree, taken here as the page's close button.
        Button close = find(Button.class);
        assertEquals("关闭", close.getText().toString());
        close.performClick();
        assertEquals(View.GONE, page.getVisibility());
    }

    @Test
    public void jsCodeIsEvaluatedByTheEngine() {
        Custom_Fuc.toJsCode("game.resume()");
        assertEquals(List.of("game.resume()"), logs(JS));
    }

    @Test
    public void keyCheckIsTrue() {
        assertTrue(Custom_Fuc.isKey());
    }

    @Test
    public void bridgeCallsWithNoActivityDoNothing() {
        // Cleared after launch, so each call below runs with no activity.
        Custom_Fuc.activity = null;
        init("placement-2");
        Custom_Fuc.ToastAd("hello");
        // init still stores the ids in AdIdConfig's statics, while the JS call, the toast and the
        // status-bar lookup are skipped.
        assertEquals("placement-2", AdIdConfig.Banner_id);
        assertEquals(List.of(), logs(JS));
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(0, Custom_Fuc.getStatusBarHeight(), 0);
    }
}
