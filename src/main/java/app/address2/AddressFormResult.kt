package app.address2

/**
 * What the address form hands back on save; type is null when type selection is off.
 */
data class AddressFormResult(
    val street: String,
    val house: String,
    val corpus: String,
    val officeOrApartment: String,
    val doorway: String,
    val intercom: String,
    val floor: String,
    val comment: String,
    val type: AddressType?,
)
