package menu.headerButton

/**
 * Lines the guest sign-in prompt lists as benefits of signing in, in display order.
 */
data class GuestAuthMessages(
    val features: List<String>,
)
