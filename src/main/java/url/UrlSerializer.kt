/*
 * Lets kotlinx.serialization store a Url as one plain string and rebuild it from that string.
 */
package url

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UrlSerializer : KSerializer<Url> {
    /**
     * Declared as a primitive STRING kind, so formats encode a Url as a bare string rather than an
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("io.ktor.http.Url", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Url) {
        // toString returns the stored full text unchanged.
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): Url =
        Url(decoder.decodeString())
}
