/*
 * Wraps the list found under the key Ranks, which decoding requires; nothing here stops the list
 * from being empty.
 */
package user.rank.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class TransactionRanksDto(
    @SerialName(value = "Ranks")
    val ranks: List<TransactionRankDto>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionRanksDto) return false

        if (ranks != other.ranks) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the list's own hash, which depends on element order, as List equality also does.
        return ranks.hashCode()
    }

    override fun toString(): String {
        return "TransactionRanksDto(ranks=$ranks)"
    }


}
