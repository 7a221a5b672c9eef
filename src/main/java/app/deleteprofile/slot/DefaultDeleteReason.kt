/*
 * DeleteReason subtype with a label; data-class equality also requires the same class, so it never
 * equals a custom reason.
 */
package app.deleteprofile.slot

public data class DefaultDeleteReason(
    override val label: String,
) : DeleteReason()
