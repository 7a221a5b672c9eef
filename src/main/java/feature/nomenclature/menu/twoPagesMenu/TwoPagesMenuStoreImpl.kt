/*
 * Holds the two pages menu store's state, which starts from the defaults' empty menu, and a
 * background scope for its work. As interactor it hands out the same categories repository it was
 * given.
 */
package feature.nomenclature.menu.twoPagesMenu

import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The two pages menu store: menuStartLoading loads the categories in the store's own scope.
 */
class TwoPagesMenuStoreImpl(
    val categoryItemsRepository: CategoryItemsRepository,
    val categoriesRepository: CategoriesRepository,
) : TwoPagesMenuStore, TwoPagesMenuInteractor {

    override val repository: CategoriesRepository
        get() = categoriesRepository

    /**
     * Under SupervisorJob, a failing job leaves the others running.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val state = MutableStateFlow(TwoPagesMenuStoreDefaults.initial)
}
