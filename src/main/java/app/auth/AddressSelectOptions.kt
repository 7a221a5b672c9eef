/*
 * Holds the flags that decide when address selection is shown or required, plus its map bound.
 */
package app.auth

data class AddressSelectOptions(
    val addressMustBeSelectedAtEntrance: Boolean,
    val addressMustBeSelectedBeforeProductAdded: Boolean,
    val addressSelectMapBound: AddressSelectMapBound,
    val showAddressSelectAtEntrance: Boolean,
    val showAddressSelectBeforeProductAdded: Boolean,
)
