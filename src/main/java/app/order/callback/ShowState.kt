/*
 * Holds the visible callback section's values: the disabled flag, the chosen callback state and
 * the localization, with value equality over all three.
 */
package app.order.callback

import order.localization.CallbackLocalization

class ShowState(
    val isDisabled: Boolean,
    val callbackState: OrderCallbackState,
    val localization: CallbackLocalization
) : SerializerHost() {
    /**
     * Comparing all three fields lets the controller skip updates when nothing really changed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowState) return false

        if (isDisabled != other.isDisabled) return false
        if (callbackState != other.callbackState) return false
        if (localization != other.localization) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields with the usual multiplier 31, which keeps it consistent
        // with equals.
        var result = isDisabled.hashCode()
        result = 31 * result + callbackState.hashCode()
        result = 31 * result + localization.hashCode()
        return result
    }

    override fun toString(): String {
        return "Show(isDisabled=$isDisabled, callbackState=$callbackState, localization=$localization)"
    }
}
