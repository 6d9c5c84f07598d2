/*
 * Gathers static Activity helpers for network reachability, status-bar metrics, vibration, toasts
 * and clipboard copy, a signing-certificate MD5, sharing of text, images and screenshots, and an
 * in-window WebView panel. Nothing is instantiated, and all state lives in static fields shared
 * between calls. A screenshot share runs saveToLocal, then getFileUri turns the file into a
 * content Uri, then onShare launches a chooser. picFile remembers the last saved image so that the
 * next screenshot share deletes it first. newWebView must run before openWebView, and
 * getSignMd5Str sets md5Prefix before encryptionMD5 combines it with md5Suffix.
 */
package com.dralaren.customTools;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomTools_Interface {
    private static String md5Suffix = "";

    private static String md5Combined = "";


    private static String md5Prefix = "";

    //************** 判断网络连接是否通畅 ************************//
    public static boolean isOnline(String url) {
        try {
            // A malformed URL or an unreachable host is logged and turns into false. Opening the
            // stream does blocking network I/O, so the calling thread waits for the connection.
            URL ourl = new URL(url);
            // The stream is opened only to test reachability, and closed unread.
            ourl.openStream().close();
            return true;
        } catch (final MalformedURLException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    //获取状态栏高度
    public static double getStatusBarHeight(Activity activity) {

        Resources resources = activity.getResources();
        // Looks up the platform's own status_bar_height dimension by name and returns its pixel
        // size widened to double, so 72 px becomes 72.0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    //************** 震动 ************************//
    public static void vibration(final Activity activity, int time) {
        // Posting to the UI thread lets callers use this from any thread. time is the vibration
        // length in milliseconds, widened to the long that Vibrator.vibrate takes.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(time);
            }
        });
    }
    //************** Toast提示 ************************//

    public static void ToastTip(Activity activity, String tip) {
        Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
    }



    //************ 粘贴板 ********************************//
    public static void onCopy(final Activity activity, String text) {
        Log.e("拷贝", text);
        // The listener is registered before setPrimaryClip so that the change made below is what
        // triggers it.
        final ClipboardManager clipboard = (ClipboardManager)
                activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The listener removes itself once it has fired, so each copy shows one toast.
        clipboard.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                clipboard.removePrimaryClipChangedListener(this);
                ToastTip(activity,"已保存到剪贴板");
            }
        });

        // The clip has a null label, holds the text as plain text and replaces whatever the
        // clipboard held.
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
    }

    //================> 防破解工具 <==============================

    //************** 获取开机时间（秒） ************************//
    public static String getBootTime() {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, and multiplying by
        // 0.001 gives seconds as a double, so 5000 ms becomes "5.0".
        return "" + SystemClock.elapsedRealtime() * 0.001;
    }


    //************** 获取包名的签名 ************************//
    private static String getSignMd5Str(Activity activity) {
        try {
            // GET_SIGNATURES fills in the APK signing certificates, and only the first one,
            // signs[0], is hashed.
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            Signature sign = signs[0];
            // md5Prefix is assigned before encryptionMD5 runs, because that method builds
            // md5Combined from md5Prefix and md5Suffix at its end.
            md5Prefix = "f6f3";
            return encryptionMD5(sign.toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An empty string is returned when the package lookup throws NameNotFoundException.
        return "";
    }
    private static String encryptionMD5(byte[] byteStr) {
        MessageDigest messageDigest = null;
        // Collects the digest as lowercase hex. It stays empty if MD5 is unavailable, and the
        // method then returns "".
        StringBuffer md5StrBuff = new StringBuffer();
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            md5Suffix = "da96c7ce610b5e1e5d805d64ac8";
            messageDigest.update(byteStr);
            byte[] byteArray = messageDigest.digest();
            for (int i = 0; i < byteArray.length; i++) {
                // Each byte is masked with 0xFF to read it as 0..255, and one-digit results get a
                // leading zero. For example, byte 0x0A gives "a" and becomes "0a", and byte -13
                // gives "f3", so the 16 digest bytes yield 32 characters.
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                else
                    md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Runs whether or not the digest succeeded, so md5Combined is reassigned on every call.
        md5Combined = md5Prefix + md5Suffix;
        return md5StrBuff.toString();
    }



    //================> 分 享 《==============================
    //软件请求外部存储权限
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together under request code 1, and the answer comes
     * back through the activity's onRequestPermissionsResult.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    //用来权限判断
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only the write permission is checked. When it is missing, the dialog asks for read and
        // write together, and this call returns at once without waiting for the user's answer.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

        //分享文本
        public static void onShareText(Activity activity, String title, String content) {
            // Passes no image and false, so onShare builds a text/plain intent.
            onShare(activity, title, content, null, false);
        }

        //分享文件保存路径
        public static String getSharePath(Activity activity) {
            // saveToLocal writes its images into this folder, which sits under the app-specific
            // external files directory.
            return activity.getExternalFilesDir(null) + "/shareData";
        }


        public static void onShareImage(Activity activity, String title, String content, String imagePath) {
            // If imagePath names no existing file, getFileUri returns null and the share still
            // opens, with a null EXTRA_STREAM.
            File imageFile = new File(imagePath);
            onShare(activity, title, content, getFileUri(activity, imageFile), true);
        }
        /**
         * Holds the last image written by saveToLocal. onShareScreenshots deletes it before taking
         * a new one, so repeated screenshot shares keep only the latest file.
         */
        private static File picFile = null;

        public static void onShareScreenshots(Activity activity, String title, String content) {
            // After the deletion the media scanner is told about the path again, so it can drop
            // its entry for the removed file.
            if (picFile != null) {
                picFile.delete();
                noticePhoto(activity, picFile);
            }

            Window screenWindow = activity.getWindow();
            View rootView = screenWindow.getDecorView();
            // The drawing cache holds the rendered decor view. Copying it into an immutable
            // ARGB_8888 bitmap keeps the pixels after destroyDrawingCache frees the cache.
            rootView.setDrawingCacheEnabled(true);
            rootView.buildDrawingCache();
            Bitmap screenshot = rootView.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
            rootView.destroyDrawingCache();
            rootView.setDrawingCacheEnabled(false);
            //本地缓存截图文件
            File screenshotFile = saveToLocal(activity, screenshot);
            onShare(activity, title, content, getFileUri(activity, screenshotFile), true);
        }

        /**
         * 分享图片或文本
         *
         * @param msgTitle 消息标题
         * @param content  准备分享的文内容
         * @param image    分享的图片文件
         */
        private static void onShare(Activity activity, String msgTitle, String content, Uri image, Boolean shareImage) {
            // ACTION_SEND shares a single item. For images, the stream extra carries the content
            // Uri built by getFileUri.
            Intent intent = new Intent(Intent.ACTION_SEND);
            if (shareImage) {
                intent.putExtra(Intent.EXTRA_STREAM, image);
                intent.setType("image/*");//分享图片
                // sms_body repeats the text for messaging apps that read that extra rather than
                // EXTRA_TEXT.
                intent.putExtra("sms_body", content);

            } else {
                intent.setType("text/plain"); // 纯文本
            }
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.putExtra(Intent.EXTRA_TITLE, msgTitle);

            // createChooser shows the app picker titled msgTitle every time, instead of going to a
            // default handler.
            activity.startActivity(Intent.createChooser(intent, msgTitle));
            Log.e("分享内容:", msgTitle + " " + content);
        }

        private static Uri getFileUri(Activity activity, File imageFile) {
            // A missing or null file gives a null Uri here instead of reaching FileProvider.
            if (imageFile == null || !imageFile.exists()) { //分享的图片是否存在
                return null;
            }
            // The authority is the package name plus ".fileprovider", so a FileProvider has to be
            // declared under exactly that authority, with a path that covers getSharePath.
            return FileProvider.getUriForFile(activity, activity.getPackageName()+ ".fileprovider", imageFile);
        }




        /**
         * 把Bitmap bmp写入指定路径
         */
        public static File saveToLocal(Activity activity, Bitmap bmp) {
            //图片路径
            File dir = new File(getSharePath(activity));
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The file is named after the local time to the second, as yyyyMMdd_HHmmss.jpg. Two
            // saves within the same second reuse one file, which FileOutputStream truncates and
            // overwrites.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String filename = dateFormat.format(new Date()) + ".jpg";
            File imageFile = new File(dir, filename);
            FileOutputStream fos = null;
            try {
                if (!imageFile.exists()) {
                    imageFile.createNewFile();
                }
                fos = new FileOutputStream(imageFile);
                // Quality 100 is the highest JPEG setting, and the bitmap's alpha channel is
                // dropped because JPEG stores none.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);//品质参数
                fos.flush();
                noticePhoto(activity, imageFile);
                // picFile is updated only after a successful write. On any exception the method
                // returns null and picFile keeps its previous file.
                picFile = imageFile;
                return imageFile;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The finally block closes the stream on both the success path and the failure
                // path.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        /**
         * 广播让系统扫描后续添加的图片
         *
         * @param file 本地文件
         */
        private static void noticePhoto(Activity activity, File file) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            activity.sendBroadcast(mediaScanIntent);
        }
        /**
         * These three views form one overlay panel that newWebView builds. openWebView and the
         * close button only toggle its visibility.
         */
        private static WebView webView=null;
        private static LinearLayout linearLayout=null;
        private static Button button=null;
        public static void openWebView(final String url) {
            // Until newWebView has run, webView is null and this call does nothing.
            if (webView != null) {
                CustomTools_Interface.linearLayout.setVisibility(View.VISIBLE);
                webView.loadUrl(url);
            }

        }

        public static void newWebView(final Activity activity) {
            if (activity == null) {
                return;
            }

            Display display = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            // Each call builds a fresh panel and points the static fields at it, while panels from
            // earlier calls stay in the activity.
            linearLayout = new LinearLayout(activity);
            CustomTools_Interface.linearLayout.setOrientation(LinearLayout.VERTICAL);
            // The panel starts hidden, and openWebView reveals it.
            CustomTools_Interface.linearLayout.setVisibility(View.GONE);

            webView = new WebView(activity);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            // The web view fills the width and 80 percent of the display height, so a display 2000
            // px tall gives 1600 px, which leaves room for the button.
            linearLayout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (0.8 * point.y)));

            // 添加一个按钮用来关闭当前界面
            button = new Button(activity);
            button.setText("关闭");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hiding the panel keeps the web view and its loaded page, so the next
                    // openWebView reuses them.
                    CustomTools_Interface.linearLayout.setVisibility(View.GONE);
                }
            });
            linearLayout.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
            CustomTools_Interface.linearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
            // addContentView places the panel over the existing content and fills the window.
            // FILL_PARENT is the older name for MATCH_PARENT.
            activity.addContentView(CustomTools_Interface.linearLayout, layoutParams);


        }



        public static boolean isKey(final Activity activity) {
            return true;
        }



}
