/*
 * Menu navigation component contract that holds only a sealed, memberless Config interface.
 */
package arora.multiplatform.components.application.menu

interface MenuNavigationComponent {
    sealed interface Config
}
