package arora.multiplatform.components.application.menu.component.gift

/**
 * No ranged gifts to show on the menu (none on offer or the cart not loaded); the gift button is
 * not drawn.
 */
data object Empty : MenuGiftComponent.Model
