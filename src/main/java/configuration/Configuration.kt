package configuration

import app.arora.AroraConfiguration
import delivery.DeliveryConfiguration
import app.config.FeedbackConfiguration
import app.config.PaymentIconsConfiguration
import app.config.ProfileConfiguration
import app.config.RanksConfiguration
import app.config2.ComponentBlocksConfiguration
import app.config2.ContactsConfiguration
import feature.cart.config.CartConfiguration

/**
 * Aggregates every feature section; all are required with no defaults, so each must be supplied
 * when it is constructed.
 */
data class Configuration(
    val aroraConfiguration: AroraConfiguration,
    val order: OrderConfiguration,
    val cart: CartConfiguration,
    val menu: MenuConfiguration,
    val action: ActionConfiguration,
    val feedback: FeedbackConfiguration,
    val paymentIcons: PaymentIconsConfiguration,
    val componentBlock: ComponentBlocksConfiguration,
    val profile: ProfileConfiguration,
    val delivery: DeliveryConfiguration,
    val images: ImagesConfiguration,
    val contacts: ContactsConfiguration,
    val ranks: RanksConfiguration
)
