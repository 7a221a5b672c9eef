/*
 * Loads aggregator discounts, shows them with live countdowns, and relays add or replace requests
 * to the cart store. Construction starts a load and subscribes to cart effects through
 * CartEffectCollector, which writes back into this store. A non-empty load yields Enabled and
 * starts a once-a-second poll that emits timer ticks and reloads when an item runs out. AddToCart
 * stores a replace candidate first, so ConfirmReplace can resend it and DismissReplaceDialog can
 * drop it.
 */
package mvi.store.restaurant.syroZa

import discount2.ReplaceCandidate
import feature.discount.model.DiscountItem
import feature.restaurant.discountaggregator.domain.repository.DiscountAggregatorRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.cart.AddSyroZaProduct
import mvi.store.cart.CartStore
import mvi.store.cart.ReplaceSyroZaProductIntent
import util.GeoConverter
import result.ErrorResult
import result.SuccessResult

class SyroZaStoreImpl(
    private val repository: DiscountAggregatorRepository,
    private val cartStore: CartStore,
) : SyroZaStore {

    private val mutableState = MutableStateFlow<SyroZaStore.State>(SyroZaLoadingState)
    override val state = mutableState

    /**
     * Has no replay or buffer, so emit waits for the current collectors, and an effect sent while
     * none is collecting is lost.
     */
    val effectChannel = MutableSharedFlow<SyroZaStore.Effect>()
    override val effects = effectChannel

    /**
     * restartPolling cancels the previous job before storing a new one, so one countdown loop runs
     * at a time.
     */
    private var pollJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        // Reload moves fetchDiscounts onto the store's Main scope, so this IO scope only hosts the
        // short launch.
        dispatch(Reload, CoroutineScope(Dispatchers.IO))
        // слушаем эффекты корзины
        scope.launch { cartStore.effects().collect(CartEffectCollector(this@SyroZaStoreImpl)) }
    }

    /**
     * Intents are handled in the caller's scope, and only reloads are moved onto the store's own
     * scope.
     */
    override fun dispatch(intent: SyroZaStore.Intent, scope: CoroutineScope) {
        scope.launch {
            when (intent) {
                Reload -> this@SyroZaStoreImpl.scope.launch { fetchDiscounts() }
                StopPolling -> pollJob?.cancel()
                AggregatorListHandler -> {
                    val s = state.value
                    if (s is Enabled) restartPolling(s.items)
                }

                is AddToCart -> {
                    // Nothing happens unless the list is loaded. The candidate is stored before
                    // the cart call so that the cart's later refresh or remove effect can clear
                    // it.
                    val s = state.value
                    if (s is Enabled) {
                        state.update {
                            (it as Enabled).copy(
                                replaceCandidate = ReplaceCandidate(
                                    intent.productId, intent.aggregatorItemId
                                )
                            )
                        }
                        cartStore.process(
                            AddSyroZaProduct(
                                intent.productId, discountTimeItemId = intent.aggregatorItemId
                            )
                        )
                    }
                }

                // With no stored candidate, confirming does nothing.
                ConfirmReplace -> {
                    val s = state.value
                    if (s is Enabled) {
                        s.replaceCandidate?.let {
                            cartStore.process(
                                ReplaceSyroZaProductIntent(
                                    it.productId, it.aggregatorItemId
                                )
                            )
                        }
                    }
                }

                DismissReplaceDialog -> {
                    val s = state.value
                    if (s is Enabled) {
                        state.update { (it as Enabled).copy(replaceCandidate = null) }
                        effectChannel.emit(HideReplaceDialog)
                    }
                }
            }
        }
    }


    private suspend fun fetchDiscounts() {
        val prev = state.value
        // Keeps the Enabled list visible with a loading flag on reload; any other state falls back
        // to SyroZaLoadingState.
        state.update { if (prev is Enabled) (it as Enabled).copy(loading = true) else SyroZaLoadingState }
        state.value = when (val result = repository.getDiscounts()) {
            is SuccessResult -> {
                val items = result.data
                if (items.isEmpty()) {
                    // An empty result yields SyroZaEmptyState and starts no polling.
                    SyroZaEmptyState
                } else {
                    // Example: items with ids a and b give a two-entry map from each id to its
                    // formatted remaining time.
                    val timers = items.associate { it.id to GeoConverter.formatTime(it.getTimeEndMillisInt()) }
                    Enabled(items = items, timers = timers, loading = false, replaceCandidate = null).also {
                        restartPolling(items)
                    }
                }
            }

            is ErrorResult -> Error(result.message)
        }
    }

    // раз в секунду пересчитываем таймеры, истёкшая акция перезагружает список
    private fun restartPolling(items: List<DiscountItem>) {
        // The item list is fixed when this is called. Each tick reads the end time again rather
        // than fetching anew.
        pollJob?.cancel()
        pollJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                delay(1000)
                val timers = mutableMapOf<String, String>()
                items.forEach { item ->
                    if (item.getTimeEndMillisInt() < 0) {
                        // Once any item has expired, the loop is cancelled and a fresh load starts
                        // on the Main scope. The rest of this pass still runs, because forEach
                        // does not suspend.
                        pollJob?.cancel()
                        scope.launch { fetchDiscounts() }
                    }
                    timers[item.id] = GeoConverter.formatTime(item.getTimeEndMillisInt())
                }
                // A copy is sent, so collectors get a map in item order that this loop no longer
                // touches.
                effectChannel.emit(OnTimerTick(LinkedHashMap(timers)))
            }
        }
    }
}
