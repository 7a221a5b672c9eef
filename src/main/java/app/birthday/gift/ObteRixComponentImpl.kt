/*
 * Backs the birthday gift screen. It resolves the ObteRix store, the cart store and the
 * localization provider lazily through ComponentDependencyProvider, and it holds the screen state,
 * which starts as GiftEmptyState and is exposed read-only as model. On creation it runs
 * GiftStateObserver in a lifecycle scope. Each gift selection launches a SelectObteRixCoroutine in
 * the same scope, and both of these read and write this component's stores and modelState.
 */
package app.birthday.gift

import localization.ObteRixLocalization
import data.store.StateHolder
import data.store.mutableStateHolder
import kotlinx.datetime.Instant
import coroutines.createLifecycleScope
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.launch
import mvi.store.cart.CartStore
import mvi.store.user.obteRix.ObteRixStore
import arora.multiplatform.components.application.cabinet.components.birthdayGift.BirthdayGiftComponent

class ObteRixComponentImpl(componentContext: ComponentContext) : BirthdayGiftComponent, ComponentContext by componentContext, KoinComponent {
    private val scope = createLifecycleScope()
    /**
     * Indices 0, 1 and 2 must match the types ComponentDependencyProvider returns for them; a
     * mismatch fails only on first access.
     */
    val obteRixStore: Lazy<ObteRixStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentDependencyProvider(this, 0))
    val cartStore: Lazy<CartStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentDependencyProvider(this, 1))
    val localizationProvider: Lazy<LocalizationProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentDependencyProvider(this, 2))
    /**
     * Reading localizationProvider.value here forces its Koin lookup during construction, before
     * the init block runs.
     */
    private val strings: ObteRixLocalization = localizationProvider.value.translations.obteRix
    val modelState = mutableStateHolder<GiftViewState>(GiftEmptyState)
    override val model: StateHolder<GiftViewState> = modelState


    override fun gift(): ObteRixLocalization {
        return strings
    }


    init {
       scope.launch {
           GiftStateObserver(this@ObteRixComponentImpl).observe(this)
       }
    }
    override fun onGiftSelected(gift: GiftProduct) {
        scope.launch {
            SelectObteRixCoroutine(this@ObteRixComponentImpl, gift).invoke()
        }
    }

    companion object {
        // Turns the ISO date text into "DD.MM.YYYY "
        @JvmStatic
        fun formatDate(component: ObteRixComponentImpl, day: Long): String {
            // Instant.toString gives UTC ISO-8601 text shaped YYYY-MM-DDThh:mm..., so characters
            // 8-9 are the day, 5-6 the month and the first four the year, with a trailing space.
            val dayString = Instant.fromEpochMilliseconds(day).toString()
            return "${dayString[8]}${dayString[9]}.${dayString[5]}${dayString[6]}.${dayString.take(4)} "
        }
    }

}
