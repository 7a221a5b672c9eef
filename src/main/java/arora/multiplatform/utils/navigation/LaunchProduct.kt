/*
 * Stack configuration pushed for a product whose SplitMode is Lunch, keyed by id.
 */
package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

data class LaunchProduct(
    val id: String
): Config
