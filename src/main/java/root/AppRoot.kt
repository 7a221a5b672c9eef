package root

import holder.ComponentHolder

/**
 * Where the activity publishes the root component's context for the content to read.
 */
object AppRoot {
    @JvmField
    val holder = ComponentHolder()
}
