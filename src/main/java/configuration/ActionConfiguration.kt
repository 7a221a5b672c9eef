/*
 * Holds layout names for the actions page and its optional banners.
 */
package configuration

public data class ActionConfiguration(
    val actionsPageLayout: String,
    val actionsBannersMainLayout: String?
)
