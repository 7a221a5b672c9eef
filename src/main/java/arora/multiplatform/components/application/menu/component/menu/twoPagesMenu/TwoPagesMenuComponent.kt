/*
 * Declares a marker type with no members for implementers to provide.
 */
package arora.multiplatform.components.application.menu.component.menu.twoPagesMenu

interface TwoPagesMenuComponent
