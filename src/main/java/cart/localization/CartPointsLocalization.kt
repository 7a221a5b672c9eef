package cart.localization

import kotlinx.serialization.Serializable

/**
 * Uses the hand-written serializer, so adding or reordering properties requires updating its
 * descriptor, decode slots, bit mask and encode calls together.
 */
@Serializable(with = CartPointsLocalizationSerializer::class)
data class CartPointsLocalization(
    val title: String,
    val subtitle: String,
    val subtitleDone: String,
    val openSlotButton: String,
    val changePoints: String,
    val stateNotEnabled: String,
    // The lines of the block's subtitle that DefaultCartPointsComponent writes
    val canBeWrittenOffPoints: String,
    val axeBePayedFromCashPoints: String,
    val cashRemaining: String,
    val toDebtPoints: String,
    // The points word for a count ending in 1, in 2..4, and for the rest (11..19 included)
    val pointsOne: String,
    val pointsTwo: String,
    val pointsFive: String,
) {
    companion object
}
