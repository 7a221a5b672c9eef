package app.menu.category

/** State of a category's items page: EmptyState until the items are in, then Data or Error. */
sealed class ScreenState

/** The items page before anything has loaded. */
data object EmptyState : ScreenState()
