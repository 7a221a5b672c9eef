/*
 * Groups seven search texts into one serializable record; no field has a default, so decoding
 * needs all seven keys.
 */
package feature.localization.menu

import kotlinx.serialization.Serializable

@Serializable
data class SearchLocalization(
    val title: String,
    val searchInMenu: String,
    val errorPlaceholder: String,
    val ingredientsSearch: String,
    val dismissButton: String,
    val searchButton: String,
    val filters: String
)
