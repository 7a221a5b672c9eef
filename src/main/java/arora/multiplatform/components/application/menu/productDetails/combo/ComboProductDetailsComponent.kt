/*
 * Declares an interface whose only member is an empty sealed Model.
 */
package arora.multiplatform.components.application.menu.productDetails.combo

interface ComboProductDetailsComponent {
    sealed interface Model
}
