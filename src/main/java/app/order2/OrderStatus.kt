package app.order2

data class OrderStatus(
    val courierLocation: ScreenState?,
    val statusTitle: String,
    val number: String,
    val status: app.order3.OrderStatus
) {
    // Hash and text start with the status, then title, number and courier location.
    override fun hashCode(): Int {
        // Combines fields with the usual multiply-by-31 scheme, status first, so equal statuses
        // with equal title, number and location give equal hashes; a null courier location counts
        // as 0.
        var result = status.hashCode()
        result = result * 31 + statusTitle.hashCode()
        result = result * 31 + number.hashCode()
        result = result * 31 + (courierLocation?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists status before title, number and courier location, unlike the constructor order.
     */
    override fun toString(): String =
        "OrderStatus(status=$status, statusTitle=$statusTitle, number=$number, courierLocation=$courierLocation)"
}
