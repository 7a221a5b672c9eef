package app.sites

/**
 * Address of the site whose API the app talks to: the scheme and the host (with its port, where
 * it has one) that requests go to.
 */
data class SiteConfig(
    val scheme: String,
    val host: String,
)
