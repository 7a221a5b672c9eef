/*
 * Backs the aggregator-item menu section with an injected SyroZaStore. User actions become store
 * intents dispatched on the lifecycle scope, while openItem navigates straight to the product
 * screen. Two coroutines launched in init keep the component in sync: StateObserver handles the
 * combined store and cart state, and EffectCollector handles one-off effects. Both write into
 * mutableState, which starts as SyroZaDisabled.INSTANCE and is exposed as state.
 */
package arora.multiplatform.components.application.menu.component.syroZa

import app.syroza.AggregatorItem
import app.localization.MenuLocalization
import arora.multiplatform.utils.navigation.DefaultProductScreen
import arora.multiplatform.utils.navigation.NavigationHub
import app.enums.SplitMode
import coroutines.createLifecycleScope
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mvi.store.cart.CartStore
import mvi.store.restaurant.syroZa.AddToCartIntent
import mvi.store.restaurant.syroZa.ConfirmReplace
import mvi.store.restaurant.syroZa.SyroZaStore
import mvi.store.restaurant.syroZa.DismissReplaceDialog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SyroZaComponentImpl(private val componentContext: ComponentContext) : SyroZaComponent, ComponentContext by componentContext, KoinComponent {
    /**
     * Shared with EffectCollector, which dispatches Reload on it.
     */
    val scope: CoroutineScope = createLifecycleScope()
    val storeLazy: Lazy<SyroZaStore> = inject()
    val cartStoreLazy: Lazy<CartStore> = inject()
    val localizationLazy: Lazy<LocalizationProvider> = inject()
    /**
     * Reading localizationLazy.value here resolves the provider during construction, unlike the
     * other lazies.
     */
    override val strings: MenuLocalization = localizationLazy.value.translations.menu
    val mutableState: StateHolder<SyroZaComponent.Model> = StateHolder(SyroZaDisabled.INSTANCE)
    override val state: StateHolder<SyroZaComponent.Model> = mutableState

    /**
     * Resolves the store on the first call; later calls return the same instance.
     */
    fun store(): SyroZaStore = storeLazy.value

    /**
     * Runs after the property initializers above, so scope and mutableState already exist when the
     * collectors start.
     */
    init {
        scope.launch { StateObserver(this@SyroZaComponentImpl).observe() }
        scope.launch { store().effects.collect(EffectCollector(this@SyroZaComponentImpl)) }
    }

    override fun addToCart(item: AggregatorItem) {
        store().dispatch(AddToCartIntent(item.productId, item.itemId), scope)
    }

    override fun dismissReplaceDialog() {
        store().dispatch(DismissReplaceDialog, scope)
    }

    override fun openItem(item: AggregatorItem) {
        NavigationHub.navigate(
            DefaultProductScreen(item.productId, SplitMode.Default)
        )
    }

    override fun confirmReplace() {
        store().dispatch(ConfirmReplace, scope)
    }

}
