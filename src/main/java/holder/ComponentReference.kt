package holder

import com.arkivanov.decompose.ComponentContext

/**
 * The activity's component context, from which the root component is made.
 */
class ComponentReference(@JvmField val context: ComponentContext)
