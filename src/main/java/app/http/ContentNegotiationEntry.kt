package app.http

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import io.ktor.serialization.ContentConverter

/**
 * A converter together with the content type it sends and its matcher.
 */
internal class ContentNegotiationEntry(

    val converter: ContentConverter?,

    val contentTypeToSend: ContentType,

    val matcher: ContentTypeMatcher?
)
