package core.configuration

import app.sites.SiteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The API key that every request carries, and the address state (scheme, host, ssid, restaurant
 * and session) that requests are built from.
 */
class ApplicationApiConfiguration(
    val apiKey: String,
    val state: MutableStateFlow<SiteConfig>,
) {
    /** Requests from now on carry this session. */
    fun update(session: ApiSession) {
        state.update { it.copy(session = session.session) }
    }
}
