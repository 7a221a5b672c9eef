package navigation

/**
 * The configurations of the bottom navigation's tab stack (LocalizationScopeContainer): one a tab.
 */
sealed interface BottomNavScopeConfig {
    data object Home : BottomNavScopeConfig

    data object Catalog : BottomNavScopeConfig

    data object Cart : BottomNavScopeConfig

    data object Cabinet : BottomNavScopeConfig
}
