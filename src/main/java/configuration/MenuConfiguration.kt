/*
 * Describes how the menu is shown and filtered, with a default for each option.
 */
package configuration

import kotlinx.serialization.Serializable

/**
 * When deserialized, keys missing from the input fall back to these defaults.
 */
@Serializable
data class MenuConfiguration(
    val menuType: MenuType = MenuType.SINGLE_PAGE,
    val productsPerRow: Int = 2,
    val menuStickersShowInGroups: Boolean = false,
    val giftsRangedShowInMenu: Boolean = false,
    val menuPageHideStopList: Boolean = false,
    val enableMenuSearch: Boolean = true,
    val enableMenuTagFilter: Boolean = false,
)
