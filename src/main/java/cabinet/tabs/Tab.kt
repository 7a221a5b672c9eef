package cabinet.tabs

/**
 * One tab of the cabinet's lower section: favorites, birthday gift, dishes for points or lottery.
 */
sealed class Tab {
    abstract val title: String
}
