/*
 * Holds marker values and two suspend helpers for combining flows. combineFlows builds a
 * CombineFlowsSuspend block from the combiner, collector and flows, then starts it at once without
 * dispatch inside an UndispatchedScope bound to the caller's continuation. invokeInContext
 * installs the thread context for the given context and starts a block directly with a
 * continuation that reports that context. It then restores the previous thread context as soon as
 * the start call returns, whether the block finished or suspended.
 */
package coroutine.flow.internal

import app.coroutines3.UndispatchedScope
import app.coroutines3.startUndispatched
import coroutine.internal.SelectState
import coroutine.internal.restoreThreadContext
import coroutine.internal.updateThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal object FlowCombiner {
    @JvmField
    val NULL_SLOT = SelectState("NULL", 0, false)
    @JvmField
    val UNINITIALIZED_SLOT = SelectState("UNINITIALIZED", 0, false)
    @JvmField
    val DONE_SLOT = SelectState("DONE", 0, false)
    @JvmField
    val EMPTY_SLOTS = arrayOfNulls<Continuation<Any?>>(0)

    suspend fun combineFlows(
        combiner: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
        collector: FlowCollector<Any?>,
        flows: Array<out Flow<Any?>>,
    ) {
        val block = CombineFlowsSuspend(combiner, collector, flows)
        // runs the combining block in its own scope, starting it undispatched
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val scope = UndispatchedScope(continuation.context, continuation, 1)
            startUndispatched(scope, true, scope, block)
        }
    }

    /** Runs [block] with [value] in [context], keeping the caller's continuation as the frame. */
    suspend fun <T, V> invokeInContext(
        context: CoroutineContext,
        value: V,
        countOrElement: Any?,
        block: suspend (V) -> T,
    ): T = suspendCoroutineUninterceptedOrReturn { continuation ->
        val oldValue = updateThreadContext(context, countOrElement)
        try {
            // If the block suspends, this returns COROUTINE_SUSPENDED, and the outer call passes
            // it on so the caller suspends. Otherwise the block's result is returned directly.
            block.startCoroutineUninterceptedOrReturn(value, ContinuationWithContext(continuation, context))
        } finally {
            restoreThreadContext(context, oldValue)
        }
    }
}
