package cartdto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The server's answer to a cart change (`cart/addProduct`, `cart/updateProduct`, `cart/removeProduct`,
 * `cart/restoreProduct`): whether the cart changed, the status of the request, an error and a
 * dialog the app shows instead of changing the cart.
 */
@Serializable
data class CartActionResult(
    @SerialName("Success")
    val success: Boolean = false,
    @SerialName("Status")
    val status: Status = Status(),
    @SerialName("Error")
    val error: Error = Error(),
    @SerialName("Dialog")
    val dialog: Dialog = Dialog(),
    @SerialName("Removed")
    val removed: Boolean = false,
) {
    @Serializable
    data class Status(
        @SerialName("Success")
        val success: Boolean = true,
    )

    @Serializable
    data class Error(
        @SerialName("Message")
        val message: String? = null,
        @SerialName("Code")
        val code: Int? = null,
    )

    @Serializable
    data class Dialog(
        @SerialName("Show")
        val show: Boolean = false,
    )
}
