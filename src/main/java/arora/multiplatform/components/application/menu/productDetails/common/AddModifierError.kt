/*
 * Failed add-modifier result; ModifiersUtils fills message only for the EXCEPTION reason,
 * otherwise null.
 */
package arora.multiplatform.components.application.menu.productDetails.common

import modifiers.ModifierErrorReason

data class AddModifierError(val reason: ModifierErrorReason, val message: String?) : ModifiersComponent.AddModifierResult {
    override fun toString(): String {
        return "Error(reason=$reason, message=$message)"
    }
}
