/*
 * Holds the slot's optional configuration as navigation state, exposing at most one child.
 */
package app.navigation.slot

import com.arkivanov.decompose.router.children.ChildNavState
import com.arkivanov.decompose.router.children.NavState
import com.arkivanov.decompose.router.children.SimpleChildNavState
import app.ui.util.AppUtils

internal data class SlotNavState<out C : Any>(val configuration: C?) : NavState<C> {
    /**
     * A null configuration gives no children. Otherwise the state holds exactly one child with
     * RESUMED status.
     */
    override val children: List<SimpleChildNavState<C>> = configuration?.let { AppUtils.singletonListOf(SimpleChildNavState(it, ChildNavState.Status.RESUMED)) } ?: emptyList()

}
