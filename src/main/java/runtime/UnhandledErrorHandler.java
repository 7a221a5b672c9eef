/*
 * Coroutine context element that takes exceptions left unhandled by coroutines in its context and
 * logs them as errors under ProfileTextField.INSTANCE, without rethrowing. The caller supplies the
 * context key.
 */
package runtime;

import app.log.Logger;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UnhandledErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public UnhandledErrorHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        Logger.error(ProfileTextField.INSTANCE, "Galvenor caught unhandled error", th);
    }
}
