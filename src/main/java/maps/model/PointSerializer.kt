/*
 * A hand-written kotlinx.serialization serializer for GeoPoint under the serial name
 * module.common.domain.model.maps.Point. It has two required double elements: latitude at index 0
 * and longitude at index 1. The descriptor, childSerializers, deserialize and serialize all depend
 * on that index order, so a change to one must be matched in the others.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package maps.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** The serializer of [GeoPoint]: latitude and longitude, both required. */
object PointSerializer : GeneratedSerializer<GeoPoint> {

    /**
     * Exposes the object as a static field for Java callers.
     */
    @JvmField
    val instance: PointSerializer = this

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("module.common.domain.model.maps.Point", this, 2).also {
            it.addElement("latitude", false)
            it.addElement("longitude", false)
        }

    override fun deserialize(decoder: Decoder): GeoPoint {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        // One bit per element read; GeoPoint's constructor checks that both are set.
        var seenMask = 0
        var latitude = 0.0
        var longitude = 0.0
        while (true) {
            // decodeElementIndex gives the next element's index, or -1 once the structure ends. A
            // format may deliver the elements in any order, and the loop reads each one as it
            // arrives.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    input.endStructure(descriptor)
                    // If only latitude arrived, the mask is 1 rather than 3 and longitude is still
                    // 0.0 when both are handed over.
                    return GeoPoint(seenMask, latitude, longitude)
                }
                0 -> {
                    latitude = input.decodeDoubleElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    longitude = input.decodeDoubleElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
    }

    override fun serialize(encoder: Encoder, value: GeoPoint) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // Both coordinates are always written, in the descriptor's index order.
        output.encodeDoubleElement(descriptor, 0, value.latitude)
        output.encodeDoubleElement(descriptor, 1, value.longitude)
        output.endStructure(descriptor)
    }

    /**
     * Declares a double serializer for each element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val doubleSerializer = Double.serializer()
        return arrayOf(doubleSerializer, doubleSerializer)
    }
}
