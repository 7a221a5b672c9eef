package app.cabinet

/**
 * What the cabinet's profile card shows: nothing yet ([Initial]) or the profile ([Show]).
 */
sealed class ScreenState

/**
 * Before the first profile arrives, and again after the user starts editing.
 */
object Initial : ScreenState()
