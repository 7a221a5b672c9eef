/*
 * Feeds the top-level menu categories to a categories screen and routes taps on them. At
 * construction it starts collecting the shared MenuStore's state through MenuStateCollector, which
 * writes results into state, and dispatches LoadCategories. selectCategory reads that state to
 * pick between the subcategory and category callbacks, and scrollToTop pushes a scroll event onto
 * events.
 */
package app.categories.model

import coroutines.createLifecycleScope
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import data.store.stateHolderOf
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.menu4.ScrollMenuItem
import mvi.store.nomenclature.menu.LoadCategories
import mvi.store.nomenclature.menu.MenuStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CategoriesComponent(
    private val componentContext: ComponentContext,
    val onLoading: () -> Unit,
    val onRetry: () -> Unit,
    private val onOpenSubcategory: (categoryId: String) -> Unit,
    private val onOpenCategory: (categoryId: String) -> Unit
) : MenuCategoriesComponent, ComponentContext by componentContext, KoinComponent {

    private val localizationProvider: LocalizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocalizationProvider>()
    }

    val configurationProvider: ConfigurationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ConfigurationProvider>()
    }

    private val menuStore: MenuStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<MenuStore>()
    }

    private val scope = createLifecycleScope()

    /**
     * Starts as CategoriesLoading. MenuStateCollector replaces it with CategoryFilterData or
     * Error, and it fires onLoading or onRetry only while this initial value is still set.
     */
    val state: StateHolder<CategoriesState> = stateHolderOf(CategoriesLoading)

    override val categoriesState: StateHolder<CategoriesState> = state


    /**
     * Built once at construction, so the title comes from the translations current at that moment,
     * and the lazy localization provider is resolved then.
     */
    override val selectedCategory: Localization =
        Localization(
            title = localizationProvider.translations.menu.title
        )

    /** One-off list events for the categories screen, like the single page menu's. */
    val events = MutableSharedFlow<Any?>()

    /** The list's screen scrolls to the first category on this event (as SinglePageMenuComponent's does). */
    override fun scrollToTop() {
        // With no replay or buffer, emit waits until current collectors take the event; if none
        // are collecting, the event is lost.
        scope.launch { events.emit(ScrollMenuItem(0)) }
    }

    override fun selectCategory(categoryId: String) {
        // Precondition: state must be CategoryFilterData and must contain this id; otherwise the
        // cast or the !! throws.
        val categories = categoriesState.value as CategoryFilterData
        val category = categories.categories.firstOrNull { it.id == categoryId }!!
        if (category.hasSubcategory) {
            onOpenSubcategory(
                categoryId
            )
        } else {
            onOpenCategory(
                categoryId
            )
        }
    }

    /**
     * Each call launches another collector of the store's state, then dispatches LoadCategories in
     * the same scope.
     */
    override fun clearListeners() {
        scope.launch {
            menuStore.state.collect(
                MenuStateCollector(this@CategoriesComponent)
            )
        }
        menuStore.dispatch(
            LoadCategories,
            scope
        )
    }

    /**
     * Runs after every property initializer above, so scope and state exist when loading starts.
     */
    init {
        clearListeners()
    }
}
