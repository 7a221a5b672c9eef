/*
 * A coroutine exception handler element filed under the key given to its constructor, so a
 * coroutine context can find it by that key.
 */
package app.imageloader;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorLogHandler extends kotlin.coroutines.a_2 implements CoroutineExceptionHandler {
    public ErrorLogHandler(CoroutineContext.Key key) {
        super(key);
    }

    // Exceptions are ignored.
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
