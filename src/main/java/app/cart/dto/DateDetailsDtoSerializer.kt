// UnknownFieldException is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cart.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Binds the class to the hand-written serializer below, so it is used wherever the class is
 * serialized, including when it is nested in another DTO.
 */
@Serializable(with = DateDetailsDto.Companion.DateDetailsDtoSerializer::class)
data class DateDetailsDto(val date: Double) {
    
    companion object {
        object DateDetailsDtoSerializer : KSerializer<DateDetailsDto> {
            /**
             * The serial name is a fixed string that does not follow this package. The single
             * element "Date" sits at index 0, and both methods address it by that index.
             */
            override val descriptor: SerialDescriptor = buildClassSerialDescriptor("feature.clientstate.data.dto.DateDetailsDto") {
                element("Date", Double.serializer().descriptor)
            }
            
            override fun serialize(encoder: Encoder, value: DateDetailsDto) {
                encoder.encodeStructure(descriptor) {
                    // Date is always written, even when it is 0.0, because no default check is
                    // made.
                    encodeDoubleElement(descriptor, 0, value.date)
                }
            }
            
            /**
             * Reads keys in whatever order the decoder yields them until DECODE_DONE. An object
             * without a Date key yields date 0.0 rather than failing. Any index other than 0
             * throws UnknownFieldException.
             */
            override fun deserialize(decoder: Decoder): DateDetailsDto {
                return decoder.decodeStructure(descriptor) {
                    var date = 0.0
                    while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> break
                            0 -> date = decodeDoubleElement(descriptor, 0)
                            else -> throw UnknownFieldException(index)
                        }
                    }
                    DateDetailsDto(date)
                }
            }
        }
    }
}
