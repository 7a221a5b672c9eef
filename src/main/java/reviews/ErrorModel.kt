/*
 * ReviewsModel case holding an error message, which toString labels Error.
 */
package reviews

data class ErrorModel(
    val message: String
) : ReviewsModel() {

    override fun toString(): String = "Error(message=$message)"
}
