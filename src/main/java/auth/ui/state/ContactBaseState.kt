package auth.ui.state

/**
 * State of the phone entry step: its data or its error.
 */
abstract class ContactBaseState
