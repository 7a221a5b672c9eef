package cartpoints

/** The slot configuration of the cart points block: the write-off dialog is open. */
data object CartPointsNavigation
