package feature.nomenclature.menu.twoPagesMenu

object TwoPagesMenuStoreDefaults {
    /**
     * No menu loaded yet.
     */
    val initial: TwoPagesMenuStore.State = MenuState(null)
}
