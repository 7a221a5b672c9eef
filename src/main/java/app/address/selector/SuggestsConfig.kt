/*
 * Carries the callbacks, repository and initial text that createSuggestsScreen passes unchanged to
 * SearchComponent.
 */
package app.address.selector

import app.geo.SuggestRepository
import maps.model.YandexMapAddress

data class SuggestsConfig(
    val onSelect: (YandexMapAddress) -> Unit,
    val goBack: () -> Unit,
    val manager: SuggestRepository,
    val initialValue: String
)
