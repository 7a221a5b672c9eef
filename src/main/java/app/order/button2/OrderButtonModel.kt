package app.order.button2

/**
 * What the order button shows: its text, the price label and value, and whether it can be pressed
 * or is waiting for the client state.
 */
data class OrderButtonModel(
    val isEnabled: Boolean,
    val buttonText: String,
    val shouldAnimate: Boolean,
    val priceLabel: String,
    val priceValue: String,
    val isLoading: Boolean = false,
)
