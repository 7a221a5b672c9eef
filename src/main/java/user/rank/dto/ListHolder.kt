package user.rank.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of `api/json/ranks`. */
@Serializable
internal class ListHolder(
    @SerialName(value = "Ranks")
    val ranks: List<RankDto>,
)
