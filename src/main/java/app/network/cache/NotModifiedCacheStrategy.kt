package app.network.cache

import coil3.network.CacheStrategy
import java.util.LinkedHashMap
import java.util.Locale
import w5.a_2
import w5.b_2
import w5.p_2
import w5.r_2

/** Merges the cached and network response headers when the server answers 304 Not Modified. */
class NotModifiedCacheStrategy : CacheStrategy {
    /**
     * Returns the response to store: merged headers on a 304 with a cached entry, otherwise the
     * network response unchanged.
     */
    override fun a(
        cached: r_2?,
        network: r_2,
    ): b_2 {
        if (network.a == 304 && cached != null) {
            // Cached headers first, then the network headers with lowercased names.
            val mergedHeaders = LinkedHashMap<String, List<String>>()
            // Cached keys keep their original case, so a mixed-case cached key and its lowercased
            // network twin can both survive.
            for ((key, value) in cached.d.a) {
                mergedHeaders[key] = value.toMutableList()
            }
            for ((key, value) in network.d.a) {
                // Later puts overwrite earlier ones, so a network header wins over a cached header
                // with the same lowercased name.
                mergedHeaders[key.lowercase(Locale.ROOT)] = value.toMutableList()
            }

            // Return a copy of the network response with the merged headers.
            val mergedResponse =
                r_2(
                    network.a,
                    network.b,
                    network.c,
                    p_2(mergedHeaders.toMap()),
                    null,
                    network.f,
                )
            return b_2(mergedResponse)
        } else {
            return b_2(network)
        }
    }

    /**
     * Wraps the response in a_2 without changing it.
     */
    override fun b(response: r_2): a_2 =
        a_2(response)
}
