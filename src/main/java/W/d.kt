package W

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda in the form compiled code builds it (block, tracked, key): Compose's own
 * lambda instance for [block], restarted under the group [key].
 */
class d(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
