/*
 * Holds nine required text strings as non-null properties and gives BraviLinLocalizationSerializer
 * a second constructor that takes a presence bitmask with nullable values, checks the bitmask,
 * then delegates to the primary constructor.
 */
package localization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BraviLinLocalizationSerializer::class)
data class BraviLinLocalization(
    val notEnoughPoints: String,
    val title: String,
    val yourPoints: String,
    val whatIsPoints: String,
    val pointsIsCurrency: String,
    val doYouWantToGetMorePoints: String,
    val register: String,
    val availableDishes: String,
    val allDishes: String
) {
    // Used by the serializer: seen1 has one bit per decoded field, and all nine fields are required.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen1: Int,
        notEnoughPoints: String?,
        title: String?,
        yourPoints: String?,
        whatIsPoints: String?,
        pointsIsCurrency: String?,
        doYouWantToGetMorePoints: String?,
        register: String?,
        availableDishes: String?,
        allDishes: String?
    ) : this(
        kotlin.run {
            // The check sits in the first argument because a secondary constructor can't run
            // statements before delegating, and arguments evaluate left to right. Example: without
            // title, seen1 is 0x1fd, which masks to 0x1fd, not 0x1ff, so it throws.
            if (0x1ff != (seen1 and 0x1ff)) {
                throwMissingFieldException(seen1, 0x1ff, BraviLinLocalizationSerializer.descriptor)
            }
            // Reached only when every bit is set; with the serializer's inputs a set bit means
            // that value was assigned, so these !! calls don't fail.
            notEnoughPoints!!
        },
        title!!,
        yourPoints!!,
        whatIsPoints!!,
        pointsIsCurrency!!,
        doYouWantToGetMorePoints!!,
        register!!,
        availableDishes!!,
        allDishes!!
    )
}
