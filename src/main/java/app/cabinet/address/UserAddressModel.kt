/*
 * Holds the address card's three display texts and its visibility flag.
 */
package app.cabinet.address

data class UserAddressModel(
    val yourAddresses: String,
    val yourAddressesLittle: String,
    val moreDetails: String,
    val show: Boolean
)
