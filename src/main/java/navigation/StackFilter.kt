package navigation

// Brings the chosen tab to the top: drops every entry of that config's class and appends the config.
class StackFilter(val mode: Int) : (List<BottomNavScopeConfig>) -> List<BottomNavScopeConfig> {
    /**
     * Modes 0, 1 and 2 pick Home, Cabinet and Cart, and any other value picks Catalog. Matching is
     * by exact runtime class, so the tab ends up present once, last.
     */
    override fun invoke(stack: List<BottomNavScopeConfig>): List<BottomNavScopeConfig> {
        return when (mode) {
            0 -> stack.filterNot { it.javaClass == BottomNavScopeConfig.Home::class.java } + BottomNavScopeConfig.Home
            1 -> stack.filterNot { it.javaClass == BottomNavScopeConfig.Cabinet::class.java } + BottomNavScopeConfig.Cabinet
            2 -> stack.filterNot { it.javaClass == BottomNavScopeConfig.Cart::class.java } + BottomNavScopeConfig.Cart
            else -> stack.filterNot { it.javaClass == BottomNavScopeConfig.Catalog::class.java } + BottomNavScopeConfig.Catalog
        }
    }
}
