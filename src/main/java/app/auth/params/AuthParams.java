package app.auth.params;

/**
 * Text form of a long value for appending to messages; its one use (UiUtils.appendFormattedLong)
 * has no callers, so only what that call needs is here.
 */
public final class AuthParams {
    private AuthParams() {
    }

    public static String format(long value) {
        return Long.toString(value);
    }
}
