/*
 * Stack configuration pushed for a product whose SplitMode is Half, keyed by id.
 */
package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

data class HalvesProduct(
    val id: String
): Config
