package context

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext

/**
 * A child context under the given key, on Decompose's own [childContext].
 */
fun ComponentContext.child(key: String): ComponentContext = childContext(key)
