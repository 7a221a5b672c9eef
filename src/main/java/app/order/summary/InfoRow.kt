package app.order.summary

/**
 * Display row of the order summary; tooltip is optional and type defaults to DEFAULT.
 */
data class InfoRow(
    val label: String,
    val value: String,
    val tooltip: String? = null,
    val type: Type =
        Type.DEFAULT
) {
    /** How the value is coloured: plain, points accrued or points written off. */
    enum class Type { DEFAULT, POINTS_ACCRUAL, POINTS_WRITE_OFF }
}
