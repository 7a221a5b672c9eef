/*
 * DeleteReason subtype holding one label; equal only to another CustomDeleteReason with the same
 * label.
 */
package app.deleteprofile.slot

public data class CustomDeleteReason(
    override val label: String,
) : DeleteReason()
