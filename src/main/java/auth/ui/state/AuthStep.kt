package auth.ui.state

/**
 * State of the code entry step: its data or its error.
 */
abstract class AuthStep
