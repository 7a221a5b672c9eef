// JsonDecodingException is internal to kotlinx.serialization.json
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.json

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.internal.JsonDecodingException

/**
 * The decoding error the JSON element serializers throw for an element of the wrong kind: the
 * library's own, with [offset] (-1: no position) and [input] shown in its message.
 */
fun JsonUnexpectedElementException(offset: Int, message: String, input: CharSequence): SerializationException =
    JsonDecodingException(offset, message, input)
