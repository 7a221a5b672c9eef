package mapmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import maps.model.ActionType

/** The suggestion runs a search when chosen. */
@Serializable
@SerialName("module.common.domain.model.maps.ActionType.Search")
data object SearchSuggestAction : ActionType()

/** The suggestion's text replaces the query when chosen. */
@Serializable
@SerialName("module.common.domain.model.maps.ActionType.Substitute")
data object SubstituteSuggestAction : ActionType()
