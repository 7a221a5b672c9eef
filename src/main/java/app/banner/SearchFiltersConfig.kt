package app.banner

/**
 * Configuration of the searchable menu's search filters slot.
 */
data object SearchFiltersConfig
