/*
 * Serializes ClientStateChangeResponse with kotlinx.serialization as a structure with one required
 * boolean element, CartChanged, at index 0. The descriptor, childSerializers and the branches of
 * deserialize must all use that same index. deserialize reads elements until the decoder reports
 * the end and records the element it saw in a bitmask. It throws if CartChanged never arrived,
 * then hands both the mask and the value to the constructor. serialize always writes the single
 * element.
 */
@file:OptIn(InternalSerializationApi::class)
// UnknownFieldException and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ClientStateChangeResponseSerializer :
    GeneratedSerializer<ClientStateChangeResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "module.common.data.dto.ClientStateChangeResponse",
            generatedSerializer = ClientStateChangeResponseSerializer,
            elementsCount = 1
        ).apply {
            // CartChanged is the key that name-based formats such as JSON read and write, while
            // the Kotlin property is cartChanged.
            addElement(
                name = "CartChanged",
                isOptional = false
            )
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            BooleanSerializer, // cartChanged
        )

    override fun deserialize(decoder: Decoder): ClientStateChangeResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Bit 0 is set once index 0 is decoded, so input {"CartChanged":true} leaves seen at 1 and
        // cartChanged at true.
        var seen = 0
        // The false default never reaches a result on its own, because a missing element throws
        // below.
        var cartChanged = false

        loop@ while(true) {

            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop

                0 -> {
                    // If the key appears twice, the later value wins and the bit simply stays set.
                    cartChanged = compositeDecoder.decodeBooleanElement(descriptor, index = index)
                    seen = seen or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the required check, so a missing field is reported only
        // after all input was read.
        compositeDecoder.endStructure(descriptor)

        // CartChanged is a required element
        if ((seen and 1) != 1) {
            // Both the seen mask and the required mask 1 are passed so the exception can name the
            // element that is missing.
            throwMissingFieldException(seen, 1, descriptor)
        }

        // The seen mask goes first, in the position the constructor expects.
        return ClientStateChangeResponse(seen, cartChanged)
    }

    override fun serialize(encoder: Encoder, value: ClientStateChangeResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        compositeEncoder.encodeBooleanElement(descriptor, 0, value.cartChanged)

        compositeEncoder.endStructure(descriptor)
    }
}
