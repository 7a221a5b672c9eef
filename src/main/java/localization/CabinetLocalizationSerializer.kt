/*
 * Converts CabinetLocalization to and from kotlinx.serialization formats as a record of 19
 * required string elements. Decoding collects each element into its own nullable local as the
 * decoder reports indices, then builds the object and throws for any element that never arrived.
 * Encoding writes every property under its fixed index. The descriptor, childSerializers,
 * deserialize and serialize all rely on the same index-to-property mapping, so reordering or
 * adding an element means changing all four together.
 */
package localization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The opt-in is required because GeneratedSerializer belongs to the library's internal API.
 */
@OptIn(InternalSerializationApi::class)
object CabinetLocalizationSerializer : GeneratedSerializer<CabinetLocalization> {

    // All 19 elements are required strings, in this order.
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("feature.application.localization.api.user.CabinetLocalization") {
            // Each element's position here is its index, so title is 0 and version is 18;
            // deserialize's when branches and serialize's index arguments are hard-coded to these
            // positions.
            element<String>("title")
            element<String>("emptyProfileNamePlaceholder")
            element<String>("yourData")
            element<String>("logout")
            element<String>("yourPoints")
            element<String>("moreDetails")
            element<String>("letterPoint")
            element<String>("rankTitle")
            element<String>("yourAddresses")
            element<String>("yourAddressesLittle")
            element<String>("orderHistory")
            element<String>("favorites")
            // Indices 12 to 14 stay in this order because deserialize and serialize use 12, 13 and
            // 14 for them.
            element<String>("ralmeNo")
            element<String>("braviLin")
            element<String>("obteRix")
            element<String>("favoritesPlaceholder")
            element<String>("toMenu")
            element<String>("notAvailable")
            element<String>("version")
        }

    /**
     * Returns one String serializer per descriptor element, so the array size of 19 must match the
     * element count above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = Array(19) { String.serializer() }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): CabinetLocalization {

        // The object is assigned inside the decodeStructure block and read only after
        // decodeStructure has returned and ended the structure.
        lateinit var result: CabinetLocalization
        decoder.decodeStructure(descriptor) {
            // Each local starts as null, so a null after the loop means that key never appeared in
            // the input; if a key appears twice, the later value overwrites the earlier one.
            var title: String? = null
            var emptyProfileNamePlaceholder: String? = null
            var yourData: String? = null
            var logout: String? = null
            var yourPoints: String? = null
            var moreDetails: String? = null
            var letterPoint: String? = null
            var rankTitle: String? = null
            var yourAddresses: String? = null
            var yourAddressesLittle: String? = null
            var orderHistory: String? = null
            var favorites: String? = null
            var ralmeNo: String? = null
            var braviLin: String? = null
            var obteRix: String? = null
            var favoritesPlaceholder: String? = null
            var toMenu: String? = null
            var notAvailable: String? = null
            var version: String? = null

            // The loop reads indices until DECODE_DONE, in whatever order the decoder reports
            // them, so fields may arrive out of declaration order.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop

                    // For input whose keys are logout then title, the decoder yields 3 and then 0,
                    // so logout is filled before title.
                    0 -> title = decodeStringElement(descriptor, index)

                    1 -> emptyProfileNamePlaceholder = decodeStringElement(descriptor, index)

                    2 -> yourData = decodeStringElement(descriptor, index)

                    3 -> logout = decodeStringElement(descriptor, index)

                    4 -> yourPoints = decodeStringElement(descriptor, index)

                    5 -> moreDetails = decodeStringElement(descriptor, index)

                    6 -> letterPoint = decodeStringElement(descriptor, index)

                    7 -> rankTitle = decodeStringElement(descriptor, index)

                    8 -> yourAddresses = decodeStringElement(descriptor, index)

                    9 -> yourAddressesLittle = decodeStringElement(descriptor, index)

                    10 -> orderHistory = decodeStringElement(descriptor, index)

                    11 -> favorites = decodeStringElement(descriptor, index)

                    12 -> ralmeNo = decodeStringElement(descriptor, index)

                    13 -> braviLin = decodeStringElement(descriptor, index)

                    14 -> obteRix = decodeStringElement(descriptor, index)

                    15 -> favoritesPlaceholder = decodeStringElement(descriptor, index)

                    16 -> toMenu = decodeStringElement(descriptor, index)

                    17 -> notAvailable = decodeStringElement(descriptor, index)

                    // Index 18 is the last valid one; any index outside 0 to 18 reaches the else
                    // branch and throws SerializationException.
                    18 -> version = decodeStringElement(descriptor, index)

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // The Elvis checks run in argument order, so if several fields are missing, the
            // exception names the first one in that order. For example, input with every key
            // except version passes the loop and throws MissingFieldException for version here.
            result = CabinetLocalization(
                title = title ?: throw MissingFieldException("title", descriptor.serialName),

                emptyProfileNamePlaceholder = emptyProfileNamePlaceholder
                    ?: throw MissingFieldException("emptyProfileNamePlaceholder", descriptor.serialName),

                yourData = yourData ?: throw MissingFieldException("yourData", descriptor.serialName),

                logout = logout ?: throw MissingFieldException("logout", descriptor.serialName),

                yourPoints = yourPoints ?: throw MissingFieldException("yourPoints", descriptor.serialName),

                moreDetails = moreDetails ?: throw MissingFieldException("moreDetails", descriptor.serialName),

                letterPoint = letterPoint ?: throw MissingFieldException("letterPoint", descriptor.serialName),

                rankTitle = rankTitle ?: throw MissingFieldException("rankTitle", descriptor.serialName),

                yourAddresses = yourAddresses ?: throw MissingFieldException("yourAddresses", descriptor.serialName),

                yourAddressesLittle = yourAddressesLittle
                    ?: throw MissingFieldException("yourAddressesLittle", descriptor.serialName),

                orderHistory = orderHistory ?: throw MissingFieldException("orderHistory", descriptor.serialName),

                favorites = favorites ?: throw MissingFieldException("favorites", descriptor.serialName),

                ralmeNo = ralmeNo ?: throw MissingFieldException("ralmeNo", descriptor.serialName),

                braviLin = braviLin
                    ?: throw MissingFieldException("braviLin", descriptor.serialName),

                obteRix = obteRix ?: throw MissingFieldException("obteRix", descriptor.serialName),

                favoritesPlaceholder = favoritesPlaceholder
                    ?: throw MissingFieldException("favoritesPlaceholder", descriptor.serialName),

                toMenu = toMenu ?: throw MissingFieldException("toMenu", descriptor.serialName),

                notAvailable = notAvailable ?: throw MissingFieldException("notAvailable", descriptor.serialName),

                version = version ?: throw MissingFieldException("version", descriptor.serialName)
            )
        }
        // Reaching this line means every one of the 19 fields was present, because any missing one
        // would have thrown above.
        return result
    }

    /**
     * encodeStructure begins the structure, runs the block, and ends the structure, so every
     * element write must stay inside the block.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: CabinetLocalization) {
        encoder.encodeStructure(descriptor) {
            // Elements are written in index order, 0 through 18, and each index must name the same
            // property as the matching descriptor position.
            encodeStringElement(
                descriptor,
                0,
                value.title
            )

            encodeStringElement(
                descriptor,
                1,
                value.emptyProfileNamePlaceholder
            )

            encodeStringElement(
                descriptor,
                2,
                value.yourData
            )

            encodeStringElement(
                descriptor,
                3,
                value.logout
            )

            encodeStringElement(
                descriptor,
                4,
                value.yourPoints
            )

            encodeStringElement(
                descriptor,
                5,
                value.moreDetails
            )

            encodeStringElement(
                descriptor,
                6,
                value.letterPoint
            )

            encodeStringElement(
                descriptor,
                7,
                value.rankTitle
            )

            encodeStringElement(
                descriptor,
                8,
                value.yourAddresses
            )

            encodeStringElement(
                descriptor,
                9,
                value.yourAddressesLittle
            )

            encodeStringElement(
                descriptor,
                10,
                value.orderHistory
            )

            encodeStringElement(
                descriptor,
                11,
                value.favorites
            )

            // Index 12 pairs with ralmeNo, just as in the descriptor and in deserialize.
            encodeStringElement(
                descriptor,
                12,
                value.ralmeNo
            )

            encodeStringElement(
                descriptor,
                13,
                value.braviLin
            )

            encodeStringElement(
                descriptor,
                14,
                value.obteRix
            )

            encodeStringElement(
                descriptor,
                15,
                value.favoritesPlaceholder
            )

            encodeStringElement(
                descriptor,
                16,
                value.toMenu
            )

            encodeStringElement(
                descriptor,
                17,
                value.notAvailable
            )

            // Index 18 is the final element; adding a property means extending the descriptor,
            // childSerializers and both methods past this index.
            encodeStringElement(
                descriptor,
                18,
                value.version
            )
        }
    }
}
