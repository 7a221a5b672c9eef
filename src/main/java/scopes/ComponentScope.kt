package scopes

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine scope of a store or component: kotlinx's ContextScope over the given context. The
 * scope's Job, if the context holds one, cancels all its coroutines.
 */
open class ComponentScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
