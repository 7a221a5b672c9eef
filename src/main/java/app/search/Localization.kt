package app.search

/**
 * Model class for mapping localization data
 */
data class Localization(
    val title: String,
    val searchNoResults: String,
    val searchHelperText: String,
    val searchPlaceholder: String
)
