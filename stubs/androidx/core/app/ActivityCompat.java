package androidx.core.app;

import android.app.Activity;
import android.content.Context;

/**
 * Small replacement for androidx.core's ActivityCompat (not served here): the platform's own
 * permission calls.
 */
public class ActivityCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
