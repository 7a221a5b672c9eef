package app.sites

/**
 * The API address and session values that every request carries: the scheme and host (with its
 * port, where it has one) that requests go to, the ssid, and the chosen restaurant and session
 * where there are ones.
 */
data class SiteConfig(
    val scheme: String,
    val host: String,
    val ssid: String = "",
    val restaurant: String? = null,
    val session: String? = null,
)
