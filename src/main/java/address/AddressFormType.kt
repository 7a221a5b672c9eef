package address

import app.address2.AddressType

/** A delivery address's type as the address form's: a flat, an organisation, else a private house. */
fun Mode.toAddressFormType(): AddressType = when (this) {
    is Flat -> AddressType.Flat
    is Org -> AddressType.Organisation
    else -> AddressType.PrivateHouse
}
