/*
 * Groups every feature configuration section into one immutable record, one field per section.
 */
package configuration

import app.configuration.AroraConfiguration
import delivery.DeliveryConfiguration
import app.config.FeedbackConfiguration
import app.config.PaymentIconsConfig
import app.config.ProfileConfig
import app.config.RanksConfiguration
import app.config2.ComponentBlocksConfiguration
import app.config2.ContactsConfiguration
import feature.cart.config.CartConfiguration

/**
 * All thirteen sections are required constructor parameters with no defaults, so each section must
 * be built first, and equality compares every section.
 */
data class Configuration2(
    val aroraConfiguration: AroraConfiguration,
    val order: OrderConfiguration,
    val cart: CartConfiguration,
    val menu: MenuConfiguration,
    val action: ActionConfiguration,
    val feedback: FeedbackConfiguration,
    val paymentIcons: PaymentIconsConfig,
    val componentBlock: ComponentBlocksConfiguration,
    val profile: ProfileConfig,
    val delivery: DeliveryConfiguration,
    val images: ImagesConfiguration,
    val contacts: ContactsConfiguration,
    val ranks: RanksConfiguration
)
