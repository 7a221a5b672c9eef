/*
 * Reads and writes GlobalMessageDto as a two-element structure keyed message and
 * allTerminalsDisabled. deserialize records element 0 as bit 1 and element 1 as bit 2 in seen and
 * leaves validation to the GlobalMessageDto constructor. serialize always writes both elements.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// UnknownFieldException, PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package restaurant.dto2

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object GlobalMessageDtoSerializer : GeneratedSerializer<GlobalMessageDto> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("feature.restaurant.data.dto.GlobalMessageDto", this, 2)
        pluginGeneratedSerialDescriptor.addElement("message", false)
        pluginGeneratedSerialDescriptor.addElement("allTerminalsDisabled", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun deserialize(decoder: Decoder): GlobalMessageDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var message: String? = null
        var readAll = true
        var seen = 0
        var allTerminalsDisabled = false
        // An if chain does the dispatch. -1 ends the loop, 0 reads message, and any index other
        // than 1 throws UnknownFieldException before the flag is read.
        while (readAll) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == -1) {
                readAll = false
            } else if (index == 0) {
                message = compositeDecoder.decodeStringElement(descriptor, 0)
                seen = seen or 1
            } else {
                if (index != 1) {
                    throw UnknownFieldException(index)
                }
                allTerminalsDisabled = compositeDecoder.decodeBooleanElement(descriptor, 1)
                seen = seen or 2
            }
        }
        compositeDecoder.endStructure(descriptor)
        // seen sits between message and allTerminalsDisabled because that is GlobalMessageDto's
        // parameter order. For example, an object carrying only message gives seen = 1, which
        // fails the constructor's comparison against 3.
        return GlobalMessageDto(message, seen, allTerminalsDisabled)
    }

    override fun serialize(encoder: Encoder, value: GlobalMessageDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.message)
        compositeEncoder.encodeBooleanElement(descriptor, 1, value.allTerminalsDisabled)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The order must follow the descriptor: String for message, then Boolean for the flag.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(StringSerializer, BooleanSerializer)
    }
}
