package app.menu2

import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss

/**
 * The menu page's navigation (MenuActionHandler codes 0-6: open, close, reset). Its callers pass no
 * configuration, so the page has one layer that is open or closed: a Decompose slot over the single
 * [MenuPageSheet] configuration (a stack would need a configuration per push). Reset returns it to the
 * page's initial state, with nothing open.
 */
class MenuPageNavigation {

    val source = SlotNavigation<MenuPageSheet>()

    fun open() = source.activate(MenuPageSheet)

    fun close() = source.dismiss()

    fun reset() = source.dismiss()
}

/** The configuration of the page's one openable layer. */
data object MenuPageSheet
