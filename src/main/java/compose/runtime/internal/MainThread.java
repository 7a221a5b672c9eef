package compose.runtime.internal;

import android.os.Looper;

public abstract class MainThread {
    // -1 when the main looper's thread cannot be read.
    public static final long mainThreadId;

    static {
        long id;
        // Caught so that class loading never fails where the main looper can't be read.
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception ignored) {
            id = -1;
        }
        mainThreadId = id;
    }
}
