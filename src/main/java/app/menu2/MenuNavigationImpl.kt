/*
 * Holds the menu's own child stack, which starts at the category list and maps each pushed
 * configuration to a child that carries the same category id.
 */
package app.menu2

import arora.multiplatform.components.application.menu.MenuNavigation
import arora.multiplatform.components.application.menu.MenuNavigationComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack

class MenuNavigationImpl(
    componentContext: ComponentContext) : MenuNavigation,ComponentContext
    by componentContext
{

    val navigation = StackNavigation<MenuNavigationComponent.Config>()

    // With a null serializer the stack is kept out of saved state, and back presses pop it while
    // it holds more than one entry.
    val childStack = childStack(
        source = navigation,
        serializer = null,
        initialConfiguration = Categories,
        handleBackButton = true,
        childFactory = ::child
    )

    // Any configuration other than the two id-carrying ones, Categories included, produces the
    // Categories child.
    private fun child(
        config: MenuNavigationComponent.Config,
        componentContext: ComponentContext
    ): MenuNavigation.Child =
        when (config) {
            is CategoryItems -> MenuNavigation.Child.CategoryItems(config.categoryId, componentContext)
            is Subcategories -> MenuNavigation.Child.Subcategories(config.categoryId, componentContext)
            else -> MenuNavigation.Child.Categories(componentContext)
        }
}
