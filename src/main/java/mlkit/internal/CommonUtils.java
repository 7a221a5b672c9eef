/*
 * Reads the app's versionCode as a string, returning an empty string and logging at error level
 * when the package lookup fails.
 */
package mlkit.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import inapp.action.MediaAction;

public abstract class CommonUtils {
    public static final MediaAction LOGGER = new MediaAction("CommonUtils");

    public static String getAppVersion(Context context) {
        // Stays empty when getPackageInfo throws, so callers get a string rather than an
        // exception.
        String appVersion = "";
        try {
            appVersion =
                    String.valueOf(
                            context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException ex) {
            String message = "Exception thrown when trying to get app version " + ex.toString();
            MediaAction logger = CommonUtils.LOGGER;
            // Priority 6 is Log.ERROR; the check uses the logger's tag while the message is
            // written under the CommonUtils tag, prefixed when the logger has a prefix.
            if (Log.isLoggable(logger.tag, 6)) {
                String prefix = logger.prefix;
                Log.e("CommonUtils", prefix != null ? prefix.concat(message) : message);
            }
        }
        return appVersion;
    }

}
