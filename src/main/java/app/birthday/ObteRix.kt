/*
 * Immutable value holding two ordering limits, an optional presents list and three flags.
 */
package app.birthday

internal data class ObteRix(
    val canOrderTo: Long,
    val canOrderFrom: Long,
    val presents: ArrayList<Presents>?,
    val giftCanBeOrdered: Boolean,
    val clientDataFilled: Boolean,
    val obteRixIsEnabled: Boolean,
)
