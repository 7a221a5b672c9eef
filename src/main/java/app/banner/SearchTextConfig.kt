package app.banner

/**
 * Configuration of the searchable menu's search text slot.
 */
data object SearchTextConfig
