/*
 * Converts values to and from UTF-8 JSON bytes with the default Json instance. decode fails with
 * the library's exception when the text doesn't match the strategy.
 */
package serial

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * Saved values as bytes: JSON text in UTF-8.
 */
object ByteArrayDecoder {
    @JvmStatic
    fun <T> decode(bytes: ByteArray, strategy: DeserializationStrategy<T>): T = Json.decodeFromString(strategy, bytes.decodeToString())

    @JvmStatic
    fun <T> encode(value: T, strategy: SerializationStrategy<T>): ByteArray = Json.encodeToString(strategy, value).encodeToByteArray()
}
