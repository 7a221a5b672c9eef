/*
 * Data model holding the rank title with its localized heading and button label; toString prints
 * the Data(...) form.
 */
package arora.multiplatform.components.application.cabinet.components.ranks

data class UserRankData(
    val userRank: String,
    val rankTitle: String,
    val buttonLabel: String
) : UserRanksComponent.Model {
    override fun toString(): String =
        "Data(userRank=$userRank, rankTitle=$rankTitle, buttonLabel=$buttonLabel)"
}
