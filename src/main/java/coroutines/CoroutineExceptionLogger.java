/*
 * A coroutine context element that acts as the CoroutineExceptionHandler of any context it is
 * added to, under the key the caller chooses.
 */
package coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Coroutines look their handler up by CoroutineExceptionHandler.Key, so any other key leaves
     * this element unused as a handler.
     */
    public CoroutineExceptionLogger(CoroutineContext.Key key) {
        super(key);
    }

    // Uncaught coroutine exceptions are ignored.
    @Override
    // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable throwable) {
    }
}
