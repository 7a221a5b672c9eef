/*
 * Holds one rank decoded from the keys Title, ID, Benchmark and Rate, and compares and hashes it
 * by all four values; Rate is the only key that may be missing.
 */
package user.rank.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class RankDto(
    @SerialName(value = "Title")
    val title: String,
    @SerialName(value = "ID")
    val id: String,
    @SerialName(value = "Benchmark")
    val benchmark: Long,
    @SerialName(value = "Rate")
    val rate: Int? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankDto) return false

        if (title != other.title) return false
        if (id != other.id) return false
        if (benchmark != other.benchmark) return false
        if (rate != other.rate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + benchmark.hashCode()
        // A missing rate adds 0, so a null rate and a rate of 0 hash alike, while equals still
        // tells them apart.
        result = 31 * result + (rate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RankDto(title=$title, id=$id, benchmark=$benchmark, rate=$rate)"
    }


}
