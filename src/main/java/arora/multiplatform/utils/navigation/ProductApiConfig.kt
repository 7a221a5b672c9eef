/*
 * Stack configuration for Default or Constructor products; as a plain class, its equality is by
 * identity.
 */
package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config
import app.enums.SplitMode

class ProductApiConfig(
    val id: String,
    val apiType: SplitMode
): Config
