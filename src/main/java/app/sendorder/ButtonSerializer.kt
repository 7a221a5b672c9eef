/*
 * Writes and reads a Button for kotlinx.serialization as a five-element structure. Its elements
 * are type (through the ResultState serializer), isFilled, isPrimary and text, all required, plus
 * an optional enabled that defaults to true. Encoding writes the elements in index order. Decoding
 * accepts them in any order, records in a bit mask which ones arrived and builds the Button only
 * after the structure ends.
 */
package app.sendorder

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ButtonSerializer: GeneratedSerializer<Button> {
    /**
     * The indexes 0 to 4 declared here are the ones serialize, deserialize and childSerializers
     * use, so all four must change together; only enabled is marked optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.Button", this, 5).also {
            it.addElement("type", false)
            it.addElement("isFilled", false)
            it.addElement("isPrimary", false)
            it.addElement("text", false)
            it.addElement("enabled", true)
        }

    override fun serialize(encoder: Encoder, obj: Button) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ResultState.Companion.serializer(), obj.type)
        output.encodeBooleanElement(descriptor, 1, obj.isFilled)
        output.encodeBooleanElement(descriptor, 2, obj.isPrimary)
        output.encodeStringElement(descriptor, 3, obj.text)
        // When enabled equals its default true, it is left out unless the format asks for
        // defaults; false is always written.
        if (output.shouldEncodeElementDefault(descriptor, 4) || !obj.enabled) output.encodeBooleanElement(descriptor, 4, obj.enabled)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Button {
        // Bit n is set when element n was read. For example, reading only type, isFilled,
        // isPrimary and text leaves 0b01111, so enabled becomes true.
        var bitMask0 = 0
        var local0: ResultState? = null
        var local1: Boolean? = null
        var local2: Boolean? = null
        var local3: String? = null
        var local4: Boolean? = null
        val input = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    bitMask0 = bitMask0 or (1 shl 0)
                    local0 = input.decodeSerializableElement(descriptor, 0, ResultState.Companion.serializer(), local0)
                }

                1 -> {
                    local1 = input.decodeBooleanElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }

                2 -> {
                    local2 = input.decodeBooleanElement(descriptor, 2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }

                3 -> {
                    local3 = input.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or (1 shl 3)
                }

                4 -> {
                    local4 = input.decodeBooleanElement(descriptor, 4)
                    bitMask0 = bitMask0 or (1 shl 4)
                }

                // Any index other than 0 to 4 or DECODE_DONE aborts with UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> loop = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Each required element whose bit is clear raises MissingFieldException with the field
        // name and the serial name.
        return Button(
            type = if ((0b1 and bitMask0) == 0)
                throw MissingFieldException("type", descriptor.serialName) else  local0 as ResultState,
            isFilled = if ((0b10 and bitMask0) == 0) throw MissingFieldException("isFilled", descriptor.serialName) else local1 as Boolean,
            isPrimary = if ((0b100 and bitMask0) == 0) throw MissingFieldException("isPrimary", descriptor.serialName) else local2 as Boolean,
            text = if ((0b1000 and bitMask0) == 0) throw MissingFieldException("text", descriptor.serialName) else local3 as String,
            enabled = if ((0b10000 and bitMask0) == 0) true else local4 as Boolean
        )
    }

    /**
     * Returns the element serializers in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ResultState.Companion.serializer(), Boolean.serializer(), Boolean.serializer(), String.serializer(), Boolean.serializer())
}
