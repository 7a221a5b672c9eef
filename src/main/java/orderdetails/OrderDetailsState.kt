package orderdetails

/**
 * State of the order details screen: loading, the loaded content (Data) or an error (Error).
 */
abstract class OrderDetailsState

/**
 * The details are being loaded; the screen starts here.
 */
data object LoadingState : OrderDetailsState()
