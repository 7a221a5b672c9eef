/*
 * Serializes any JsonElement by handing it to the serializer for its concrete kind, while decoding
 * reads a whole element straight from the JSON decoder. Primitives, objects and arrays each go to
 * their own serializer. JsonArraySerializer uses this serializer again for each item, so nested
 * trees recurse through it.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// JsonObjectSerializer is internal to kotlinx.serialization.json
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.json2

import app.json2.JsonCodec
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JsonElementSerializer : KSerializer<JsonElement> {
    /**
     * Declared as a sealed polymorphic kind under the JsonElement name, with no elements listed.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        "kotlinx.serialization.json.JsonElement",
        PolymorphicKind.SEALED
    )

    override fun deserialize(decoder: Decoder): JsonElement = JsonCodec.asJsonDecoder(decoder).decodeJsonElement()

    override fun serialize(encoder: Encoder, value: JsonElement) {
        JsonCodec.asJsonEncoder(encoder)
        // JsonNull is a JsonPrimitive, so it takes the first branch.
        when (value) {
            is JsonPrimitive -> encoder.encodeSerializableValue(JsonPrimitiveSerializer, value)
            is JsonObject -> encoder.encodeSerializableValue(JsonObjectSerializer, value)
            is JsonArray -> encoder.encodeSerializableValue(JsonArraySerializer, value)
        }
    }
}
