/*
 * Bundles the app configuration; its single field carries the phone number settings.
 */
package app.configuration

data class AroraConfiguration(
    val phoneConfiguration: PhoneConfiguration,
)
