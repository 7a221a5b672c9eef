/*
 * Checks whether a log file has reached 10485760 bytes (10 MiB), and throws if the file is
 * missing. Two static flags are shared by every instance. This class never sets them; it only
 * clears them. While sizeExceeded is set, a() returns false and waits for the file length to
 * change or drop below the limit, then clears both flags.
 */
package app.logging2;

import cloud.galvenor.mobile_sdk.monitoring.domain.interfaces.LogStoringDataChecker;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LogFileSizeChecker implements LogStoringDataChecker {
    /**
     * Shared across all instances. While it is true, a() reports false and only watches for a
     * change in length.
     */
    public static final AtomicBoolean sizeExceeded;
    public static final AtomicBoolean sizeResetDone;
    public final File logFile;
    /**
     * The length seen on the first call or at the last reset. It is null before a() has run.
     */
    public Long lastLength = null;

    static {
        sizeExceeded = new AtomicBoolean(false);
        sizeResetDone = new AtomicBoolean(false);
    }

    public LogFileSizeChecker(File file) {
        this.logFile = file;
    }

    @Override // cloud.galvenor.mobile_sdk.monitoring.domain.interfaces.LogStoringDataChecker
    public final boolean a() {
        File file = this.logFile;
        if (!file.exists()) {
            // A missing file raises a checked Exception even though the method declares no throws
            // clause.
            throw sneakyThrow(new Exception(file.getAbsolutePath() + " doesn't exist"));
        }
        long length = file.length();
        if (this.lastLength == null) {
            this.lastLength = Long.valueOf(length);
        }
        AtomicBoolean exceededFlag = sizeExceeded;
        boolean exceeded = false;
        if (exceededFlag.get()) {
            Long previous = this.lastLength;
            // The flags are reset when the length differs from lastLength or is under the limit.
            // For example, with lastLength 12000000, a length of 12000000 keeps the flags, while a
            // length of 500 clears them.
            if (previous == null || previous.longValue() != length || length < 10485760) {
                exceededFlag.set(false);
                sizeResetDone.set(false);
                this.lastLength = Long.valueOf(length);
            }
        } else if (length >= 10485760) {
            exceeded = true;
        }
        return exceeded;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
