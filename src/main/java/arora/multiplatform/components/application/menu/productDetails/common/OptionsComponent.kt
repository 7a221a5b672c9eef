/*
 * Declares an interface that has no members.
 */
package arora.multiplatform.components.application.menu.productDetails.common

interface OptionsComponent {
}
