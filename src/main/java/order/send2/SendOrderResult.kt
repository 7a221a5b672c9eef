/*
 * Holds an order id, an order number and a processing path, and compares, hashes and prints the
 * object by all three fields.
 */
package order.send2

class SendOrderResult(
    val orderId: String,
    val orderNumber: Int,
    val processingPath: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendOrderResult) return false

        if (orderId != other.orderId) return false
        if (orderNumber != other.orderNumber) return false
        if (processingPath != other.processingPath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderId.hashCode()
        // The Int is added as it is, since an Int hashes to itself; for example, orderNumber 7
        // gives 31 times the id hash plus 7.
        result = 31 * result + orderNumber
        result = 31 * result + processingPath.hashCode()
        return result
    }

    override fun toString(): String {
        return "SendOrderResult(orderId=$orderId, orderNumber=$orderNumber, processingPath=$processingPath)"
    }
}
