/*
 * Carries a redirect URL, a payload, an optional completion callback and a dismiss flag. Hashing
 * and printing place shouldDismiss before onCompleted.
 */
package app.symedor

data class SymeDorResult(
    val redirectUrl: String,
    val payload: String,
    val onCompleted: (() -> Unit)?,
    val shouldDismiss: Boolean,
) {
    // Hashed and printed with shouldDismiss before onCompleted.
    override fun hashCode(): Int {
        var result = redirectUrl.hashCode()
        result = result * 31 + payload.hashCode()
        result = result * 31 + shouldDismiss.hashCode()
        // A null callback adds 0. All four fields are hashed, so equal results hash equally.
        result = result * 31 + (onCompleted?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SymeDorResult(redirectUrl=$redirectUrl, payload=$payload, shouldDismiss=$shouldDismiss, onCompleted=$onCompleted)"
}
