/*
 * Loads the user's points history and exposes it as a screen model, turning each wallet
 * transaction into a labelled, dated, signed row. Construction calls loadPointsHistory. That
 * method runs a coroutine on the lifecycle scope: it asks the store to refresh, then maps each
 * collected state to loading, error or content. toPointsHistory builds each row, taking its title
 * from getLocalizedLabel and its description from formatDate. Navigation goes through the shared
 * NavigationHub: back uses launchEvent, and returnToMenu navigates to BackToRoot.
 */
package arora.multiplatform.components.application.cabinet.components.points.details

import app.launch.loading.LoadingComponent
import coroutines.createLifecycleScope
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import data.store.StateHolder
import kotlinx.datetime.Instant
import feature.application.localization.api.LocalizationProvider
import feature.wallet.model.OrderAction
import feature.wallet.model.PointsTransaction
import app.points.history.Decrease
import app.points.history.Increase
import app.points.history.PointsHistory
import kotlin.math.abs
import kotlinx.coroutines.launch
import mvi.store.user.userPoints.pointsHistory.PointsHistoryDataState
import mvi.store.user.userPoints.pointsHistory.PointsHistoryErrorState
import mvi.store.user.userPoints.pointsHistory.PointsHistoryLoadingState
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStore
import order.localization.PointsHistoryLocalization
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import data.store.stateHolderOf

class DefaultPointsDetailsComponent(
    private val componentContext: ComponentContext
) : PointsDetailsComponent,
    ComponentContext by componentContext,
    KoinComponent {

    private val scope = createLifecycleScope()

    /**
     * Created under the child context key "loading", a key Decompose requires to be unique among
     * this component's children.
     */
    private val loadingState = LoadingComponent(childContext("loading"))

    private val store: PointsHistoryStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private val localizationProvider: LocalizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * Taken once at construction, so this line makes the lazy provider resolve from Koin
     * immediately rather than on first use.
     */
    private val localization: PointsHistoryLocalization = localizationProvider.translations.pointsHistory

    /**
     * Starts as loading until the first collected state arrives; model exposes this same holder.
     */
    private val _state: StateHolder<PointsDetailsComponent.Model> = stateHolderOf(PointsDetailsLoading)
    val model: StateHolder<PointsDetailsComponent.Model> = _state

    init {
        loadPointsHistory()
    }

    /**
     * Each call launches its own coroutine that refreshes and then collects, so calling it again
     * adds a second collector writing to the same holder.
     */
    fun loadPointsHistory() {
        scope.launch {
            // Refresh is requested in the same coroutine before collection starts.
            store.refresh()

            store.state.collect { state ->
                _state.value = when {
                    // Loading and error are checked first; every other state falls through to
                    // content.
                    state is PointsHistoryLoadingState -> PointsDetailsLoading
                    state is PointsHistoryErrorState -> PointsDetailsError(state.message)
                    else -> {
                        // A state that is not a data state, or has no history or transactions,
                        // gives an empty list; otherwise each transaction becomes a row via
                        // toPointsHistory.
                        PointsDetailsContent(
                            pointsHistory = (state as? PointsHistoryDataState)?.pointsHistory
                                ?.pointsTransactions
                                ?.let { list -> ArrayList<Any>(list.map { toPointsHistory(it) }) } ?: arrayListOf(),
                            localization = localization
                        )
                    }
                }
            }
        }
    }

    /**
     * The when is an expression, so it must cover every OrderAction case; adding one breaks
     * compilation until it gets a label here.
     */
    fun getLocalizedLabel(action: OrderAction): String {
        return when (action) {
            OrderAction.CloseOrder -> localization.closeOrder
            OrderAction.AbortOrder -> localization.abortOrder
            OrderAction.PayFromWallet -> localization.payFromWallet
            OrderAction.CancelPayFromWallet -> localization.cancelPayFromWallet
            OrderAction.RefillWalletFromOrder -> localization.refillWalletFromOrder
            OrderAction.CancelRefillWalletFromOrder -> localization.cancelRefillWalletFromOrder
            OrderAction.AutomaticRefillWallet -> localization.automaticRefillWallet
            OrderAction.ResetAutomaticRefillWallet -> localization.resetAutomaticRefillWallet
            OrderAction.RefillWalletFromApi -> localization.refillWalletFromApi
            OrderAction.RefillWallet -> localization.refillWallet
            OrderAction.ResetRefillWallet -> localization.resetRefillWallet
            OrderAction.SetGuestCategory -> localization.setGuestCategory
            OrderAction.RemoveGuestCategory -> localization.removeGuestCategory
            OrderAction.CouponActivation -> localization.couponActivation
            OrderAction.WelcomeBonus -> localization.welcomeBonus
            OrderAction.DiscountSum -> localization.discountSum
            OrderAction.Other -> localization.other
        }
    }

    /**
     * A history line as the screen shows it: the operation's label, its date, and the points it
     * changed (accrued less written off), an increase when not below zero.
     */
    fun toPointsHistory(transaction: PointsTransaction): PointsHistory {
        // Net change, for example accrual 50 and write-off 20 gives 30, an Increase shown as "+"
        // with 30 formatted; accrual 0 and write-off 15 gives -15, a Decrease shown as "-" with
        // 15; zero counts as an increase.
        val change = transaction.pointsAccrual - transaction.pointsWriteOff
        return PointsHistory(
            title = getLocalizedLabel(transaction.type),
            description = formatDate(transaction.created),
            pointsChangeType = if (change >= 0) Increase else Decrease,
            // The sign says which way; the amount in the localization's price format
            points = (if (change >= 0) "+" else "-") + localizationProvider.translations.formatPricePrefixed(abs(change)),
        )
    }

    /** The empty history's button: back to the application's first screen. */
    fun returnToMenu() {
        NavigationHub.navigate(NavigationHub.BackToRoot)
    }

    override fun onBackClicked() {
        // Unlike returnToMenu, back fires the hub's launchEvent instead of navigating to a named
        // event.
        NavigationHub.launchEvent()
    }

    companion object {
        // Turns epoch milliseconds into "dd.MM.yyyy HH:mm" by slicing the ISO-8601 text
        @JvmStatic
        fun formatDate(isoDate: Long): String {
            val kotlinDate = Instant.fromEpochMilliseconds(isoDate)

            // Instant's text form is ISO-8601 in UTC, so the shown time is UTC, not the device's
            // local time.
            val dateString = kotlinDate.toString()

            // The fixed offsets assume a four-digit year: year at 0–3, month at 5–6, day at 8–9.
            val day = dateString.substring(8, 10)

            val month = dateString.substring(5, 7)

            val year = dateString.take(4)

            // Hour sits at 11–12 after the "T", and minute at 14–15.
            val hour = dateString.substring(11, 13)

            val minute = dateString.substring(14, 16)

            // The fields are reordered as day.month.year hour:minute; seconds, any fraction and
            // the zone marker are dropped.
            return "$day.$month.$year $hour:$minute"
        }
    }
}
