package scopes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * The coroutine of a scoped block (coroutineScope and its kin): kotlinx's ScopeCoroutine, built
 * from the caller's continuation and the context it runs in.
 */
public class ScopedCoroutine extends ScopeCoroutine<Object> {
    public ScopedCoroutine(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
