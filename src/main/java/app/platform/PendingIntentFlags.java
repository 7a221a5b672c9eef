package app.platform;

import android.os.Build;

/**
 * Flag is 0 below API 31, so OR-ing it in is harmless there.
 */
public abstract class PendingIntentFlags {

    // PendingIntent.FLAG_MUTABLE, only defined from API 31 on
    public static final int PENDING_INTENT_MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
