/*
 * Runs the single page menu store on a background scope of its own. Dispatching Init starts a menu
 * load and, alongside it, a collector of restaurant change events. GetCategoryItems starts only
 * another load. The state begins at Loading, and the repositories, event bus, state and effects
 * are all exposed through PageMenuStore for the loading code.
 */
package feature.nomenclature.menu.pageMenu.store

import app.pagemenu.PageMenuEventCollector
import core.eventbus.RestaurantChangeEventBus
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The single page menu store: Init loads the menu and loads it again on every restaurant change;
 * GetCategoryItems loads the menu again.
 */
class NomenclatureItemStoreImpl(
    override val categoryItemsRepository: CategoryItemsRepository,
    override val categoriesRepository: CategoriesRepository,
    restaurantChangeEventBus: RestaurantChangeEventBus,
) : PageMenuStore {

    override val events: RestaurantChangeEventBus = restaurantChangeEventBus

    override val state = MutableStateFlow<SinglePageMenuStore.State>(Loading)
    /**
     * With no replay, an effect emitted while nothing collects is not kept.
     */
    override val effects = MutableSharedFlow<SinglePageMenuStore.Effect>()

    /**
     * Under SupervisorJob, one failed load does not cancel the scope, the event collector or other
     * loads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun dispatch(intent: SinglePageMenuStore.Intent) {
        when (intent) {
            Init -> {
                scope.launch { loadMenu() }
                scope.launch { PageMenuEventCollector(this@NomenclatureItemStoreImpl).collect() }
            }

            is GetCategoryItems -> scope.launch { loadMenu() }
        }
    }

    fun accept(intent: SinglePageMenuStore.Intent) = dispatch(intent)
}
