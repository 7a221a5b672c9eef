/*
 * Provides a string JSON format that encodes through a pooled JsonWriter. It decodes either from
 * text through a streaming decoder, or from an already parsed JsonElement tree through a tree
 * decoder chosen by the element's kind. The companion Default is a ready instance with a fixed
 * configuration and an empty serializers module. parseToJsonElement goes through decodeFromString
 * with JsonElementSerializer, so parsing text always takes the streaming path.
 */
package app.json2

import androidx.media3.ui.x_2
import app.json.AbstractJsonTreeDecoder
import app.json.CharArrayPool
import app.json.JsonTreeDecoder
import app.json.JsonTreeListDecoder
import app.json.JsonTreePrimitiveDecoder
import app.json.JsonWriter
import app.json.StreamingJsonDecoder
import app.json.WriteMode
import app.json.createReader
import app.json.encodeValue
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

sealed class JsonFormat(
    val configuration: JsonConfiguration,
    override val serializersModule: SerializersModule,
) : StringFormat {
    override fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String {
        // The writer's buffer is taken from the shared pool and always given back.
        val writer = JsonWriter()
        writer.array = CharArrayPool.take(128)
        try {
            encodeValue(this, writer, serializer, value)
            return writer.toString()
        } finally {
            CharArrayPool.release(writer.array)
        }
    }

    override fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T {
        val lexer = createReader(this, string)
        val result = StreamingJsonDecoder(this, WriteMode.OBJ, lexer, deserializer.descriptor, null)
            .decodeSerializableValue(deserializer)
        // Called on the lexer after the value is decoded and before the result is returned, so an
        // exception from it discards the decoded value.
        lexer.p()
        return result
    }

    fun <T> decodeFromJsonElement(deserializer: DeserializationStrategy<T>, element: JsonElement): T {
        // JsonLiteral and JsonNull are the JsonPrimitive subtypes, so the cast in the last branch
        // holds; for example the element 42 is read by the primitive decoder.
        val decoder: AbstractJsonTreeDecoder = when (element) {
            is JsonObject -> JsonTreeDecoder(this, element)
            is JsonArray -> JsonTreeListDecoder(this, element)
            is JsonLiteral, JsonNull -> JsonTreePrimitiveDecoder(this, element as JsonPrimitive, null)
        }
        return decoder.decodeSerializableValue(deserializer)
    }

    fun parseToJsonElement(string: String): JsonElement =
        decodeFromString(JsonElementSerializer, string)

    /**
     * Default passes seventeen positional settings to JsonConfiguration; their meaning depends on
     * its parameter order, so change them only against that order.
     */
    companion object Default : JsonFormat(
        JsonConfiguration(
            false, false, false, false, false, true, "    ", false, false, "type",
            false, true, null, false, false, false, ClassDiscriminatorMode.POLYMORPHIC
        ),
        EmptySerializersModule()
    )

    internal val pool = x_2(15)
}
