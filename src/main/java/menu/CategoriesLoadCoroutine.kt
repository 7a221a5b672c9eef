/*
 * Loads menu categories through a callable suspend object that delegates to the interactor's
 * repository.
 */
package menu

import feature.nomenclature.menu.twoPagesMenu.TwoPagesMenuInteractor

class CategoriesLoadCoroutine(
    private val interactor: TwoPagesMenuInteractor
) {

    suspend operator fun invoke() = interactor.repository.getCategories()

}
