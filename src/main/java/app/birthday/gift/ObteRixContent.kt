/*
 * Screen state for loaded gift data: the message, the presents with their cart flags, and whether
 * ordering is allowed.
 */
package app.birthday.gift

internal data class ObteRixContent(
    val infoMessage: String?,
    val presents: List<GiftProduct>?,
    val giftCanBeOrdered: Boolean
) : GiftViewState() {
    override fun toString(): String =
        "Data(infoMessage=$infoMessage, presents=$presents, giftCanBeOrdered=$giftCanBeOrdered)"
}
