/*
 * Builds the cart points block's model from two stores and hosts the write-off dialog in a slot.
 * syncWithStore resets the points store, combines its state with the cart state, and turns each
 * pair into CartPointsInitial or a CartPointsData whose subtitle holds the localized lines.
 * resetState activates the slot. The slot's factory creates a DefaultIxnoRelComponent that shares
 * the same CartPointsStore, and that child's onFinished dismisses the slot again.
 */
package arora.multiplatform.components.application.cart.points

import arora.multiplatform.components.application.cart.points.ixnoRel.DefaultIxnoRelComponent
import cartpoints.CartPointsNavigation
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.childSlot
import coroutines.createLifecycleScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.cart.CartStore
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.PointsReset
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import mvi.store.cart.CartData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import data.store.mutableStateHolder
import data.store.StateHolder

class DefaultCartPointsComponent(
    private val componentContext: ComponentContext,
    private val cartStore: CartStore,
) : CartPointsComponent,
    ComponentContext by componentContext,
    KoinComponent {
    /**
     * Every coroutine of this class, including the store collection, is launched in this scope.
     */
    private val componentScope = createLifecycleScope()

    /**
     * Koin's inject resolves this lazily on first use, and the same instance is handed to the
     * dialog child.
     */
    private val cartPointsStore: CartPointsStore by inject()
    private val localization: LocalizationProvider by inject()

    /**
     * Holds CartPointsInitial until the combined collector produces its first model.
     */
    override val models: StateHolder<CartPointsComponent.Model> = mutableStateHolder(CartPointsInitial)

    /**
     * Declared above init, so it is already set when the collector's lambda reads it.
     */
    private val pointsInfo = localization.translations.cartPoints

    init {
        // This runs before intentDispatcher and ixnoRelModels are initialized, which is allowed
        // because syncWithStore does not touch them.
        syncWithStore()
    }

    /**
     * Drives the slot: activate opens the write-off dialog and dismiss closes it.
     */
    private val intentDispatcher = SlotNavigation<CartPointsNavigation>()
    /**
     * With a null serializer the slot's configuration is not saved, so an open dialog is not
     * restored after recreation; handleBackButton lets the back button close it.
     */
    private val ixnoRelModels =
        childSlot(source = intentDispatcher, serializer = null, key = "ixnoRel", handleBackButton = true) { _, childContext ->
            DefaultIxnoRelComponent(
                // Confirming or cancelling closes the write-off dialog.
                onFinished = { intentDispatcher.dismiss() },
                cartPointsStore = cartPointsStore,
                componentContext = childContext,
            )
        }

    /**
     * Each call dispatches PointsReset and starts another collector in componentScope; collectors
     * started by earlier calls keep running.
     */
    override fun syncWithStore() {
        componentScope.launch {
            cartPointsStore.dispatch(PointsReset)

            // combine emits only after both flows have emitted once, and then again on every
            // change of either one.
            cartPointsStore.state.combine(cartStore.state, ::Pair)
                .collect { stateCollector ->
                    stateCollector.updateComponentState(models) { pointsState, cartState ->
                        if (cartState !is CartData || cartState.products.isEmpty())
                            // A cart not loaded or empty always shows the initial model, whatever
                            // the points state is.
                            return@updateComponentState CartPointsInitial

                        val cartTotalSum = cartState.totalPrice

                        // The margin is a tenth of the total, e.g. 200 for a 2000 total.
                        val margin = cartTotalSum * 0.1
                        val userPointsAmount = pointsState.totalPoints
                        val balanceInitialized = pointsState.balanceInitialized
                        // The comparison is strict: with 3000 points, a 3000 total leaves partial
                        // pay off and partialPaySum null.
                        val isPartialPayEnabled =
                            cartTotalSum < userPointsAmount
                        val partialPaySum = if (isPartialPayEnabled) {
                            // For 3000 points and a 2000 total this gives 2000 - 200 = 1800.
                            cartTotalSum - margin
                        } else null
                        // Once the balance is initialized, the first branch below is reached for a
                        // zero or positive amount and the second for a negative (debt) amount.
                        val stateHasPoints = balanceInitialized
                        val hasNoPointsDebt = userPointsAmount >= 0
                        // Stays empty while the balance is not initialized, which gives an empty
                        // subtitle.
                        val subtitle = StringBuilder()

                        if (stateHasPoints) {
                            // toLong truncates, so 1234.9 points display as 1234, followed by the
                            // form PluralsUtil returns for that count.
                            val userPointsAmountString =
                                "${userPointsAmount.toLong()} ${PluralsUtil(userPointsAmount.toLong()).getForm(CurrenciesBundle.Instance)}"

                            when {
                                hasNoPointsDebt -> {
                                    subtitle.append("${pointsInfo.canBeWrittenOffPoints} $userPointsAmountString")
                                    if (partialPaySum != null) {
                                        subtitle.appendLine()
                                        // partialPaySum is a Double and toInt drops the fraction,
                                        // so 1800.0 shows as 1800.
                                        subtitle.append("${pointsInfo.axeBePayedFromCashPoints} ${partialPaySum.toInt()}")
                                    }

                                    // The points may pay more than the balance holds: no cash is left to pay.
                                    if (!(pointsState.maxBoundary > userPointsAmount)) {
                                        // Reached when maxBoundary is at most the balance, e.g.
                                        // 1500 with 3000 points; the line then shows the margin,
                                        // 200 for a 2000 total.
                                        subtitle.appendLine()
                                        subtitle.append("${pointsInfo.cashRemaining} ${margin.toInt()}")
                                    }
                                }

                                else -> {
                                    // A negative balance shows only the debt line, whether or not
                                    // partial pay is enabled.
                                    subtitle.append("${pointsInfo.toDebtPoints} $userPointsAmountString")
                                }
                            }
                        }

                        // partialPayPoints keeps the Double text, e.g. "1800.0", while the
                        // subtitle shows 1800; stateEnabled needs both an initialized balance and
                        // the store's partialPayEnabled flag.
                        CartPointsData(
                            subtitle = subtitle.toString(),
                            userPoints = userPointsAmount.toLong().toString(),
                            partialPayPoints = partialPaySum?.toString(),
                            partialPayEnabled = isPartialPayEnabled,
                            balanceInitialized = stateHasPoints,
                            stateEnabled = balanceInitialized && pointsState.partialPayEnabled,
                        )
                    }
                }
        }
    }

    /**
     * The same cartPoints translations that were read at construction.
     */
    override val state = pointsInfo

    /**
     * The slot's Value holds a child only between activate and dismiss.
     */
    override fun ixnoRel() = ixnoRelModels

    override fun resetState() {
        // Opens the write-off dialog by activating the slot with CartPointsNavigation; the empty
        // lambda is the completion callback.
        intentDispatcher.activate(CartPointsNavigation) {}
    }
}
