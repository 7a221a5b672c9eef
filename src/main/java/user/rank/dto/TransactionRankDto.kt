/*
 * Holds a rank id with two Int order counts read from AmountOfOrdersToObtain and
 * AmountOfOrdersToRetain, and compares the object by all three values.
 */
package user.rank.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so all three keys must be present for decoding to succeed.
 */
@Serializable
internal class TransactionRankDto(
    @SerialName(value = "AmountOfOrdersToObtain")
    val amountOfOrdersToObtain: Int,
    @SerialName(value = "RankId")
    val rankId: String,
    @SerialName(value = "AmountOfOrdersToRetain")
    val amountOfOrdersToRetain: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionRankDto) return false

        if (amountOfOrdersToObtain != other.amountOfOrdersToObtain) return false
        if (rankId != other.rankId) return false
        if (amountOfOrdersToRetain != other.amountOfOrdersToRetain) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int hashes to itself; for example, counts 3 and 5 with a rankId hash h give 31 * (93
        // + h) + 5.
        var result = amountOfOrdersToObtain.hashCode()
        result = 31 * result + rankId.hashCode()
        result = 31 * result + amountOfOrdersToRetain.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransactionRankDto(" +
                "amountOfOrdersToObtain=$amountOfOrdersToObtain, " +
                "rankId=$rankId, " +
                "amountOfOrdersToRetain=$amountOfOrdersToRetain" +
                ")"
    }


}
