/*
 * Address row on the selection screen, printed under the name UIAddress.
 */
package address.selection

data class UiAddress(
    val id: String,
    val fullAddress: String,
    val description: String?,
    val enabled: Boolean,
    val error: String?,
) {

    override fun toString(): String =
        "UIAddress(id=$id, fullAddress=$fullAddress, description=$description, enabled=$enabled, error=$error)"
}
