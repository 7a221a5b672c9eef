/*
 * Reads and writes FirstOption with kotlinx.serialization, mapping its single price to an element
 * named Price. Deserialization loops over the element indices the decoder reports, keeping the
 * price and a bit that records its presence. It then builds FirstOption from both. Serialization
 * always writes the price.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package syroza.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object FirstOptionSerializer : GeneratedSerializer<FirstOption> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.restaurant.syroza.data.dto.FirstOption", this, 1).apply {
            // Passing false declares Price as not optional in the descriptor.
            addElement("Price", false)
        }

    override fun deserialize(decoder: Decoder): FirstOption {
        val reader = decoder.beginStructure(descriptor)
        var price = 0.0
        // Bit mask of the fields that were present in the input
        var seen = 0
        loop@ while (true) {
            // The decoder returns -1 when no elements remain, which ends the loop. Any index other
            // than 0 or -1 throws UnknownFieldException.
            when (val index = reader.decodeElementIndex(descriptor)) {
                0 -> {
                    price = reader.decodeDoubleElement(descriptor, 0)
                    // Bit 0 is set once Price is read. If the input has no Price, seen stays 0 and
                    // price stays 0.0, and both are passed to FirstOption.
                    seen = 1
                }
                -1 -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        reader.endStructure(descriptor)
        return FirstOption(seen, price)
    }

    override fun serialize(encoder: Encoder, value: FirstOption) {
        val writer = encoder.beginStructure(descriptor)
        writer.encodeDoubleElement(descriptor, 0, value.price)
        writer.endStructure(descriptor)
    }

    /**
     * Gives one serializer per element in descriptor order, here only the Double serializer for
     * Price.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Double.serializer())

}
