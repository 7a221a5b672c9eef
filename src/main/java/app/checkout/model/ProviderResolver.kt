/*
 * Wraps a Koin lookup as a plain no-argument function returning Any?, so resolving a provider is
 * deferred until invoke. Each call repeats the lookup through the owner component.
 */
package app.checkout.model

import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneComponentImpl
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.get

/** Resolves the localization provider for kind 0 and the configuration provider otherwise. */
internal class ProviderResolver(private val scopeOwner: DeliveryZoneComponentImpl, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = run {
        when (kind) {
            0 -> scopeOwner.get<LocalizationProvider>()
            else -> scopeOwner.get<ConfigurationProvider>()
        }
    }
}
