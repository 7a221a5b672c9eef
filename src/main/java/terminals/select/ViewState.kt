package terminals.select

/**
 * State of the terminal selection screen: the terminal list or an error.
 */
abstract class ViewState
