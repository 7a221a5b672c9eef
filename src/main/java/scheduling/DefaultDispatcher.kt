package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import schedulers.BaseScheduler

/**
 * kotlinx's default dispatcher (its pool for CPU work) under the name the decompiled code gives
 * it; [INSTANCE] and [instance] are that pool.
 */
open class DefaultDispatcher(dispatcher: CoroutineDispatcher) : BaseScheduler(dispatcher) {
    companion object {
        @JvmField
        val INSTANCE: DefaultDispatcher = DefaultDispatcher(Dispatchers.Default)

        @JvmField
        val instance: DefaultDispatcher = INSTANCE
    }
}
