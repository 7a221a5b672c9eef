package util.io

import io.ktor.http.Headers
import java.io.Serializable

/**
 * Represents parts for multipart/form-data content request
 *
 * @param key: parameter name
 * @param value: parameter value
 * @param headers: [Headers] for this part
 */
data class FormPart(val key: String, val value: Serializable, val headers: Headers)
