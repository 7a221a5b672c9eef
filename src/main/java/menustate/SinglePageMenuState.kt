package menustate

import app.pagemenu.SinglePageMenuCategory

/**
 * What the single page menu body draws: nothing while the menu loads or when it holds no
 * category, otherwise the action icons and a tab for each category.
 */
sealed interface SinglePageMenuState

data object MenuStateLoading : SinglePageMenuState

data object MenuStateEmpty : SinglePageMenuState

/**
 * The loaded menu: [categories] in the menu's order; [showFirstAction] is the tag filter icon and
 * [showSecondAction] the search icon, both opening the search sheet.
 */
data class MenuStateLoaded(
    val categories: List<SinglePageMenuCategory>,
    val showFirstAction: Boolean,
    val showSecondAction: Boolean,
) : SinglePageMenuState
