/*
 * Marker interface with no members for the menu page component.
 */
package arora.multiplatform.components.application.menu

interface MenuPageComponent
