/*
 * Exposes configuration as a star-projected MutableStateFlow, readable as Any? but not writable.
 */
package feature.application.configuration.domain.provider

import kotlinx.coroutines.flow.MutableStateFlow

interface ConfigurationProvider {
    val config: MutableStateFlow<*>
}
