/*
 * Stack configuration pushed for a product whose SplitMode is Quarter, keyed by id.
 */
package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

data class QuarterProduct(
    val id: String
): Config
