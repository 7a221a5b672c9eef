/*
 * Menu stack configuration that opens the items of one category, chosen by its id.
 */
package app.menu2

import arora.multiplatform.components.application.menu.MenuNavigationComponent

data class CategoryItems(val categoryId: String) : MenuNavigationComponent.Config
