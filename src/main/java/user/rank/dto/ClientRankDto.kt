/*
 * kotlinx.serialization decodes this from an object whose PascalCase keys map to the properties:
 * two Long sums, a loaded flag, an optional RankDto and an optional TransactionRanksDto. Equality
 * and hashing reach into the nested classes through their own equals and hashCode.
 */
package user.rank.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Status and Transactions default to null, so those keys may be missing from the input; the other
 * three keys have no default, so decoding fails without them.
 */
@Serializable
internal class ClientRankDto(
    @SerialName(value = "SumWOAdditional")
    val sumWOAdditional: Long,
    @SerialName(value = "Status")
    val status: RankDto? = null,
    @SerialName(value = "RankLoaded")
    val rankLoaded: Boolean,
    @SerialName(value = "Sum")
    val sum: Long,
    @SerialName(value = "Transactions")
    val transactions: TransactionRanksDto? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientRankDto) return false

        if (sumWOAdditional != other.sumWOAdditional) return false
        if (status != other.status) return false
        if (rankLoaded != other.rankLoaded) return false
        if (sum != other.sum) return false
        if (transactions != other.transactions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sumWOAdditional.hashCode()
        // A null status hashes as 0 in the place where a present one puts its RankDto hash.
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + rankLoaded.hashCode()
        result = 31 * result + sum.hashCode()
        result = 31 * result + (transactions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClientRankDto(" +
                "sumWOAdditional=$sumWOAdditional, " +
                "status=$status, " +
                "rankLoaded=$rankLoaded, " +
                "sum=$sum, " +
                "transactions=$transactions" +
                ")"
    }


}
