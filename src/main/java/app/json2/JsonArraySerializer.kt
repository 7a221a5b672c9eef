/*
 * Serializes JsonArray as a list of JsonElement, using JsonElementSerializer for each item and
 * JsonArrayDescriptor as its descriptor.
 */
package app.json2

import app.json2.JsonCodec
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JsonArraySerializer : KSerializer<JsonArray> {
    override val descriptor: SerialDescriptor = JsonArrayDescriptor
    override fun deserialize(decoder: Decoder): JsonArray {
        // The returned value is discarded; the list is read from the decoder passed in and then
        // wrapped back into a JsonArray.
        JsonCodec.asJsonDecoder(decoder)
        return JsonArray(ListSerializer(JsonElementSerializer).deserialize(decoder))
    }
    override fun serialize(encoder: Encoder, value: JsonArray) {
        JsonCodec.asJsonEncoder(encoder)
        ListSerializer(JsonElementSerializer).serialize(encoder, value)
    }
}
