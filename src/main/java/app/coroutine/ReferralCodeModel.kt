/*
 * Holds the referral form's fields. A fresh model is loading, with an empty, disabled field.
 */
package app.coroutine

data class ReferralCodeModel(
    val isLoading: Boolean = true,
    val code: String = "",
    val isCompleted: Boolean = false,
    val isEnabled: Boolean = false,
    val error: String? = null
) {
    /**
     * The printed label is "Model", not the class name.
     */
    override fun toString(): String {
        return "Model(isLoading=$isLoading, code=$code, isCompleted=$isCompleted, isEnabled=$isEnabled, error=$error)"
    }
}
