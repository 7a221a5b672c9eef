package app.table

/**
 * Configuration of the in-hall section's slot: the table list opened under its key.
 */
data class EventKey(val key: Int)
