package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable
import kotlin.coroutines.CoroutineContext

/**
 * A dispatcher of kotlinx's thread pools under the name the decompiled repositories and stores
 * give it: blocks go to the library dispatcher it wraps. [context] and [instance] are the pool
 * for blocking IO that repositories load on.
 */
open class CoroutineContextHolder(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun toString(): String = dispatcher.toString()

    companion object {
        @JvmField
        val context: CoroutineContextHolder = CoroutineContextHolder(Dispatchers.IO)

        @JvmField
        val instance: CoroutineContextHolder = context
    }
}
