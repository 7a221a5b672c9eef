/*
 * Serializes JsonPrimitive values. Decoding reads a full element from the JSON decoder and rejects
 * anything that is not a primitive. Encoding sends JsonNull to the null serializer and every other
 * primitive, cast to JsonLiteral, to the literal serializer. JsonElementSerializer routes its
 * primitive case here.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// JsonObjectSerializer, JsonLiteral(Serializer) and JsonNullSerializer are internal to kotlinx.serialization.json
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.json2

import app.json2.JsonCodec
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonPrimitive
import app.json.JsonUnexpectedElementException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    /**
     * Described as a STRING primitive kind under the JsonPrimitive name.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        "kotlinx.serialization.json.JsonPrimitive",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val element = JsonCodec.asJsonDecoder(decoder).decodeJsonElement()
        if (element !is JsonPrimitive) {
            // The position is given as -1, and the element's text is passed as the last argument;
            // for input [1] the decoded JsonArray ends up here.
            throw JsonUnexpectedElementException(
                -1,
                "Unexpected JSON element, expected JsonPrimitive, had ${element::class}",
                element.toString()
            )
        }
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        JsonCodec.asJsonEncoder(encoder)
        // JsonNull is checked first because it is a JsonPrimitive but not a JsonLiteral; the cast
        // holds for every remaining primitive.
        when (value) {
            is JsonNull -> encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
            else -> encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
        }
    }
}
