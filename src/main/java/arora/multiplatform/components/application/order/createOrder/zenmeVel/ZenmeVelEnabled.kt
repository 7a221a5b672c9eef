/*
 * Holds the enabled ZenmeVel model with a title and two flags; hashCode and toString are written
 * by hand, and toString prints under the name Enabled.
 */
package arora.multiplatform.components.application.order.createOrder.zenmeVel

data class ZenmeVelEnabled(
    val isDisabled: Boolean,
    val title: String,
    val activeCheckBox: Boolean,
) : ZenmeVelComponent.Model {
    // Hashes title first, then the two flags.
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + isDisabled.hashCode()
        // The result is (title hash * 31 + isDisabled hash) * 31 + activeCheckBox hash, and the
        // generated equals still compares all three fields.
        result = result * 31 + activeCheckBox.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("Enabled(title=").append(title)
            append(", isDisabled=").append(isDisabled)
            append(", activeCheckBox=").append(activeCheckBox)
            append(")")
        }
    }
}
