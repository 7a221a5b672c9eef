/*
 * Carries an error message as a restaurants list model, printed as Error(message=...).
 */
package arora.multiplatform.components.application.contacts.ourRestaurants

data class OurRestaurantsErrorModel(val message: String) : OurRestaurantsComponent.Model {
    override fun toString(): String = "Error(message=$message)"
}
