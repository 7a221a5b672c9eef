package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

/**
 * Stack configuration for a BigConstructor product, keyed by its id.
 */
data class ConstructorProduct(
    val id: String
): Config
