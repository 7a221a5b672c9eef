/*
 * Wraps a coroutine context and forwards reads to the delegate, while plus and minusKey wrap their
 * result in ComposeCoroutineDispatcher. When this context holds a
 * DeferredDispatchCoroutineDispatcher that the resulting context no longer carries, its d is set
 * to 0 before returning.
 */
package app.media.image

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

abstract class ForwardingCoroutineContext(
    protected val delegate: CoroutineContext
) : CoroutineContext by delegate {

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val newContext = delegate.minusKey(key)
        val referenceContext = get(CoroutineDispatcher)
        val combinedContext = newContext[CoroutineDispatcher]
        if (referenceContext is DeferredDispatchCoroutineDispatcher &&
            referenceContext != combinedContext
        ) {
            referenceContext.d = 0
        }
        return ComposeCoroutineDispatcher(newContext)
    }

    override fun equals(other: Any?): Boolean {
        // A wrapper compares by its delegate, so it equals both another wrapper over an equal
        // delegate and that bare delegate itself; hashCode returns the delegate's hash to match.
        return delegate == (other as? ForwardingCoroutineContext)?.delegate ?: other
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return "ForwardingCoroutineContext(delegate=$delegate)"
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        val newContext = delegate.plus(context)
        val referenceContext = get(CoroutineDispatcher)
        val combinedContext = newContext[CoroutineDispatcher]
        if (referenceContext is DeferredDispatchCoroutineDispatcher &&
            referenceContext != combinedContext
        ) {
            referenceContext.d = 0
        }
        return ComposeCoroutineDispatcher(newContext)
    }
}
