/*
 * Carries the error-screen localization as a launch model; toString prints it under the name
 * Error.
 */
package arora.multiplatform.components.launch

import app.localization.ErrorScreenLocalization

data class LaunchErrorModel(
    val errorScreenLocalization: ErrorScreenLocalization
) : LaunchComponent.Model {
    override fun toString(): String = "Error(errorScreenLocalization=$errorScreenLocalization)"
}
