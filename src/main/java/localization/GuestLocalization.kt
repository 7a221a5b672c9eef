/*
 * Holds seven required non-null strings and gives GuestLocalizationSerializer a second constructor
 * that takes a presence bitmask with nullable values and checks that bitmask before delegating to
 * the primary constructor.
 */
package localization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GuestLocalizationSerializer::class)
data class GuestLocalization(
    val register: String,
    val registerInfo: String,
    val registerQrInfo: String,
    val braviLin: String,
    val birthdayGifts: String,
    val referFriendBonus: String,
    val registerButton: String
) {
    // Used by the serializer: seen1 has one bit per decoded field, and all seven fields are required.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen1: Int,
        register: String?,
        registerInfo: String?,
        registerQrInfo: String?,
        braviLin: String?,
        birthdayGifts: String?,
        referFriendBonus: String?,
        registerButton: String?
    ) : this(
        kotlin.run {
            // 0x7f covers the seven bits 1 through 64; a missing registerButton leaves seen1 at
            // 0x3f, so this throws before any !! below can fail. Placing it in the first argument
            // makes it run before delegation.
            if (0x7f != (seen1 and 0x7f)) {
                throwMissingFieldException(seen1, 0x7f, GuestLocalizationSerializer.descriptor)
            }
            register!!
        },
        registerInfo!!,
        registerQrInfo!!,
        braviLin!!,
        birthdayGifts!!,
        referFriendBonus!!,
        registerButton!!
    )
}
