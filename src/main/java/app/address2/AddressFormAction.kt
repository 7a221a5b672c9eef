package app.address2

/** An edit of one field of the address form. */
sealed class AddressFormAction
