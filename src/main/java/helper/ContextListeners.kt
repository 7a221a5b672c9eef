package helper

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The context of an activity once it is available, and the listeners told when it is.
 */
class ContextListeners {
    @JvmField
    var context: Any? = null

    @JvmField
    val listeners: MutableSet<Any> = CopyOnWriteArraySet()
}
