/*
 * Sealed marker interface with no members for menu navigation types.
 */
package arora.multiplatform.components.application.menu

sealed interface MenuNavigation
