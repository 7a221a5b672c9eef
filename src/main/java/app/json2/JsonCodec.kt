// asJsonDecoder/asJsonEncoder are internal to kotlinx.serialization.json
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.json2

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.asJsonEncoder

/**
 * The JSON element serializers' check that they run inside a JSON format: hands on to
 * kotlinx.serialization's own, which fails with "This serializer can be used only with Json format"
 * for any other decoder or encoder.
 */
object JsonCodec {
    fun asJsonDecoder(decoder: Decoder): JsonDecoder = decoder.asJsonDecoder()

    fun asJsonEncoder(encoder: Encoder): JsonEncoder = encoder.asJsonEncoder()
}
