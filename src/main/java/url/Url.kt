/*
 * Holds a URL's parsed parts next to its full text, and on first read lazily slices the encoded
 * path, query, user, password and fragment out of that text. Each slice skips past the scheme name
 * plus three characters (the "://"), falling back to HTTP when protocol is null. Equality, hashing
 * and toString all rest on the stored text alone, which is also what UrlSerializer writes.
 */
package url

import io.ktor.http.Parameters
import io.ktor.http.URLProtocol
import kotlinx.serialization.Serializable

@Serializable(with = UrlSerializer::class)
public class Url internal constructor(
    public val protocol: URLProtocol?,
    host: String,
    port: Int,
    pathSegments: List<String>,
    parameters: Parameters,
    fragment: String,
    user: String?,
    password: String?,
    trailingQuery: Boolean,
    private val urlString: String
) : java.io.Serializable {
    /**
     * Every encoded getter starts its search at this scheme's name length plus 3, so "https" gives
     * offset 8.
     */
    public val protocolOrDefault: URLProtocol = protocol ?: URLProtocol.HTTP

    public val host: String = host

    public val port: Int = port

    init {
        // A port of 0 means not set; values such as -1 or 65536 throw IllegalArgumentException.
        require(port in 0..65535) {
            "Port must be between 0 and 65535, or 0 if not set. Provided: $port"
        }
    }

    /**
     * Filters the constructor list and drops empty segments, so ["", "a", "", "b"] becomes ["a",
     * "b"].
     */
    public val pathSegments: List<String> by lazy {
        pathSegments.filter { it.isNotEmpty() }
    }

    public val encodedPathSegments: List<String> by lazy {
        if (pathSegments.isEmpty()) {
            emptyList()
        } else {
            val pathIndex = urlString.indexOf('/', protocolOrDefault.name.length + 3)
            if (pathIndex == -1) {
                emptyList()
            } else {
                val endIndex = urlString.indexOfAny(charArrayOf('?', '#'), pathIndex)
                val path = if (endIndex == -1) {
                    urlString.substring(pathIndex + 1)
                } else {
                    urlString.substring(pathIndex + 1, endIndex)
                }
                path.split('/')
            }
        }
    }

    public val parameters: Parameters = parameters

    public val encodedQuery: String by lazy {
        // indexOf gives -1 when '?' is absent, so a queryIndex of 0 means there is no query;
        // "…?q=1#f" yields "q=1".
        val queryIndex = urlString.indexOf('?') + 1

        if (queryIndex == 0) {
            ""
        } else {
            val fragmentIndex = urlString.indexOf('#', queryIndex)
            if (fragmentIndex == -1) {
                urlString.substring(queryIndex)
            } else {
                urlString.substring(queryIndex, fragmentIndex)
            }
        }
    }

    public val encodedPath: String by lazy {
        val pathIndex = urlString.indexOf('/', protocolOrDefault.name.length + 3)
        if (pathIndex == -1) {
            ""
        } else {
            val queryIndex = urlString.indexOfAny(charArrayOf('?', '#'), pathIndex)
            if (queryIndex == -1) {
                urlString.substring(pathIndex)
            } else {
                urlString.substring(pathIndex, queryIndex)
            }
        }
    }

    public val encodedUser: String? by lazy {
        when {
            user == null -> null
            user.isEmpty() -> ""

            else -> {
                val start = protocolOrDefault.name.length + 3
                val end = urlString.indexOfAny(charArrayOf(':', '@'), startIndex = start)
                urlString.substring(start, end)
            }
        }
    }

    public val encodedPassword: String? by lazy {
        when {
            password == null -> null
            password.isEmpty() -> ""
            else -> {
                val start = protocolOrDefault.name.length + 3
                val end = urlString.indexOf('@', 0)

                val begin = urlString.indexOf(':', start) + 1
                urlString.substring(begin, end)
            }
        }
    }

    public val encodedFragment: String? by lazy {
        // Returns "" rather than null when there is no '#'; otherwise it returns everything after
        // the first '#'.
        val fragmentIndex = urlString.indexOf('#') + 1
        if (fragmentIndex == 0) {
            ""
        } else {
            urlString.substring(fragmentIndex)
        }
    }

    public val user: String? = user

    public val password: String? = password

    public val trailingQuery: Boolean = trailingQuery

    /**
     * Only the stored text decides equality, and subclasses never equal a Url; hashCode hashes the
     * same text so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null || other::class != Url::class -> false
        else -> urlString == (other as Url).urlString
    }

    override fun hashCode(): Int = urlString.hashCode()

    override fun toString(): String = urlString

}
