package app.util

import holder.ComponentReference
import root.AppRoot
import root.DefaultRootComponent
import root.RootComponent

/**
 * The root component made from the context that the activity publishes in AppRoot.holder; a new
 * activity publishes a new context, and the root is made again from it.
 */
object RootComponentHolder {
    private var reference: ComponentReference? = null
    private var component: RootComponent? = null

    val rootComponent: RootComponent
        get() {
            val published = AppRoot.holder.value!!
            if (published !== reference) {
                reference = published
                component = DefaultRootComponent(published.context)
            }
            return component!!
        }
}
