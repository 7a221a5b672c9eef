/*
 * Menu stack configuration that opens the subcategories of one category, chosen by its id.
 */
package app.menu2

import arora.multiplatform.components.application.menu.MenuNavigationComponent

data class Subcategories(val categoryId: String) : MenuNavigationComponent.Config
