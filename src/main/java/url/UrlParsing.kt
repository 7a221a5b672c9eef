package url

/** Parses [urlString] with Ktor's URL parser and keeps its parts and text, as UrlSerializer reads a stored Url back. */
public fun Url(urlString: String): Url {
    val parsed = io.ktor.http.Url(urlString)
    return Url(
        parsed.protocolOrNull, parsed.host, parsed.specifiedPort, parsed.rawSegments, parsed.parameters,
        parsed.fragment, parsed.user, parsed.password, parsed.trailingQuery, parsed.toString(),
    )
}
