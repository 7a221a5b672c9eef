/*
 * Serializable holder of four required text values: loading, error, reload-page and restart
 * messages.
 */
package app.serialization2

import kotlinx.serialization.Serializable

@Serializable
data class LoadingAnimationLocalization(
    val loading: String,
    val error: String,
    val reloadPage: String,
    val restart: String
) {
    companion object {
    }
}
