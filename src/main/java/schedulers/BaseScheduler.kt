package schedulers

import kotlinx.coroutines.CoroutineDispatcher
import scheduling.CoroutineContextHolder

/**
 * A scheduler dispatcher of kotlinx (the base of its default pool) under the name the decompiled
 * code gives it.
 */
open class BaseScheduler(dispatcher: CoroutineDispatcher) : CoroutineContextHolder(dispatcher)
