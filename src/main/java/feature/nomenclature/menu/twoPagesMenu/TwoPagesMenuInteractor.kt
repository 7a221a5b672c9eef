package feature.nomenclature.menu.twoPagesMenu

import feature.nomenclature.categories.domain.repository.CategoriesRepository

/**
 * What the two pages menu loads its categories from.
 */
interface TwoPagesMenuInteractor {
    val repository: CategoriesRepository
}
