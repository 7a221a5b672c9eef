/*
 * A CoroutineContext that also carries a Throwable. It passes every lookup and combining operation
 * to the wrapped context.
 */
package coroutine.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineContextWrapper implements CoroutineContext {

    public final CoroutineContext delegate;
    public final Throwable exception;

    public CoroutineContextWrapper(CoroutineContext coroutineContext, Throwable exception) {
        this.delegate = coroutineContext;
        this.exception = exception;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // Both this method and plus return the delegate's own result, so the returned context no
        // longer carries exception.
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // fold walks only the delegate's elements; the stored exception adds none.
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }
}
