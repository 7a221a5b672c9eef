package app.http

import io.ktor.http.ContentTypeMatcher

/**
 * A converter together with the content type it sends and its matcher.
 */
internal class ContentNegotiationEntry(

    val converter: Uc.j_2?,

    val contentTypeToSend: Pc.g_2,

    val matcher: ContentTypeMatcher?
)
