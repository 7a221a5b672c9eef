/*
 * Coroutine exception handler keyed by the context key given to its constructor. TypefaceAdapter
 * keeps one instance, and the font resolver adds it to its scope.
 */
package font;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class IgnoringExceptionHandler extends kotlin.coroutines.a_2 implements CoroutineExceptionHandler {
    // Exceptions are intentionally swallowed
    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
    }

    public IgnoringExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
