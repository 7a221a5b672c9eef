/*
 * Process-wide holder whose INSTANCE is created when the class loads, wrapping a
 * StatusExceptionMapperImpl that callers reach through delegate.
 */
package app.core.util;

import android.os.Looper;

import app.signin.client.StatusExceptionMapperImpl;

public final class MainThreadHolder {
    public static final MainThreadHolder INSTANCE = new MainThreadHolder(new StatusExceptionMapperImpl(), Looper.getMainLooper());
    public final StatusExceptionMapperImpl delegate;

    // The looper is accepted but not kept.
    public MainThreadHolder(StatusExceptionMapperImpl statusExceptionMapperImpl, Looper looper) {
        this.delegate = statusExceptionMapperImpl;
    }
}
