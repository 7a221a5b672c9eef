package app.menu2

/** How the menu load goes, as the single page menu reports it to the menu page. */
enum class MenuLoadStatus { LOADING, READY, ERROR }

/** Takes the menu's load status reports (the menu page's handler of them). */
fun interface MenuPageEventHandler {
    operator fun invoke(status: MenuLoadStatus)
}
