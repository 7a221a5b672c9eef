package ordercustomer

/**
 * Customer data of the order form; an error flag is set while the typed text is not valid.
 */
data class OrderCustomerState(
    val name: String = "",
    val nameError: Boolean = false,
    val email: String = "",
    val emailError: Boolean = false,
    val phone: String = "",
)
