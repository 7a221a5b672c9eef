package app.address2

/** The kind of place a delivery address is: a flat, a private house or an organisation. */
enum class AddressType {
    Flat,
    PrivateHouse,
    Organisation,
}
