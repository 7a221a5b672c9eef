package component

/**
 * A root child that shows an error message in a banner.
 */
data class ErrorContent(val message: String) : ScreenState
