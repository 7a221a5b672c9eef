/*
 * Runs the points write-off dialog. The init block collects CartPointsStore and rebuilds the whole
 * IxnoRelData on each emission, or shows IxnoRelLoading while partial pay is off. selectPosition
 * and updateCustomPoints then edit that model through copy. confirm picks the amount for the
 * selected mode and checks it against canBeWrittenOffPoints, then either dispatches
 * SentPartialPoints or stores an error. cancel dispatches CancelPartialPoints. Both call
 * onFinished (confirm only when no error is left), which lets the parent close the dialog.
 */
package arora.multiplatform.components.application.cart.points.ixnoRel

import com.arkivanov.decompose.ComponentContext
import coroutines.createLifecycleScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.cart.points.CancelPartialPoints
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.SentPartialPoints
import navigation.IxnoRelPosition
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import cart.points.CustomMode
import cart.points.DefaultMode
import arora.multiplatform.components.application.cart.points.CurrenciesBundle
import arora.multiplatform.components.application.cart.points.PluralsUtil
import arora.multiplatform.components.application.cart.points.maxPointsErrorWrap
import arora.multiplatform.components.application.cart.points.toDisplayString
import data.store.mutableStateHolder
import stateupdate.update
import data.store.StateHolder

class DefaultIxnoRelComponent(
    private val onFinished: () -> Unit,
    private val cartPointsStore: CartPointsStore,
    private val componentContext: ComponentContext,
) : IxnoRelComponent,
    ComponentContext by componentContext,
    KoinComponent {
    /**
     * The store collection runs here, as do the dispatches made by confirm and cancel.
     */
    private val componentScope = createLifecycleScope()

    private val localization: LocalizationProvider by inject()

    /**
     * Read once; these texts build composition, the error message and info.
     */
    private val writeOffInfo = localization.translations.ixnoRel

    /**
     * Shows IxnoRelLoading until the store emits with partial pay enabled.
     */
    override val models: StateHolder<IxnoRelComponent.Model> =
        mutableStateHolder(IxnoRelLoading.instance)

    init {
        componentScope.launch {
            // Each emission replaces the model, so a chosen mode, a typed amount or an error goes
            // back to the defaults built below.
            cartPointsStore.state.collect { stateCollector ->
                stateCollector.updateComponentState(models) { pointsState ->
                    with(pointsState) {
                        if (!pointsState.partialPayEnabled) {
                            // While partial pay is off, the dialog shows the loading model
                            // whatever else the state holds.
                            return@updateComponentState IxnoRelLoading.instance
                        }
                        val isBalanceInitialized = pointsState.balanceInitialized

                        // toInt truncates, so 2500.7 points give "2500"; without a balance the
                        // value is "0".
                        val maxUserPoints = if (!isBalanceInitialized) {
                            "0"
                        } else totalPoints
                            .toInt()
                            .toString()

                        // 0 while the restaurant allows the write-off on this cart, -1 when it refuses it.
                        val signedPerNumber = if (partialPayAllowed) 0 else -1

                        // What the cart allows to write off.
                        val cartTotalSum = maxBoundary

                        // Called only in the refused branch of fromString, where signedPerNumber
                        // is -1.
                        val getLabel = {
                            val bubble =
                                if (signedPerNumber == 0) 9 else signedPerNumber

                            PluralsUtil(bubble.toLong()).getForm(CurrenciesBundle.Instance)
                        }

                        // There are three cases: an allowed write-off gives the balance through
                        // toDisplayString, a refused one gives text starting with maxBoundary
                        // truncated (e.g. "1200 minus -1 * " plus getLabel's form), and no balance
                        // gives "0".
                        val fromString = if (isBalanceInitialized) {
                            if (signedPerNumber == 0) {
                                pointsState.totalPoints
                                    .toLong()
                                    .toDisplayString(CurrenciesBundle.Instance)
                            } else {
                                "${cartTotalSum.toLong()} minus ${signedPerNumber} * ${getLabel()}"
                            }
                        } else {
                            "0"
                        }

                        // The balance, the line the screen shows beside the subtitle.
                        val breakdownString = pointsState
                            .totalPoints
                            .toLong()
                            .toString()

                        // maxBoundary truncated to a whole number, e.g. 1500.5 becomes "1500".
                        val maxBound = pointsState
                            .maxBoundary
                            .toLong()
                            .toString()

                        // The lines come in this order: bound, then balance, then the fromString
                        // composition only when refused; trimIndent strips the shared indent and
                        // the blank first and last lines.
                        val composition = when {
                            !isBalanceInitialized -> {
                                "balance not initialized"
                            }

                            signedPerNumber == 0 -> {
                                """
                                    ${writeOffInfo.maxBoundaryPoints} $maxBound
                                    ${writeOffInfo.subtitle} $breakdownString
                                    """.trimIndent()
                            }

                            else -> {
                                """
                                    ${writeOffInfo.maxBoundaryPoints} $maxBound
                                    ${writeOffInfo.subtitle} $breakdownString
                                    ${writeOffInfo.composition} $fromString
                                """.trimIndent()
                            }
                        }

                        // maxUserPoints always parses, since it is "0" or an integer string. The
                        // confirm button is therefore on when the write-off is allowed or the
                        // balance text is "0"; e.g. a refused write-off with 800 points leaves it
                        // off. customPointsFieldEnabled, canBeWrittenOffPoints and maxBoundary all
                        // follow partialPayAllowed.
                        IxnoRelData(
                            positionList = if (isBalanceInitialized) {
                                listOf(DefaultMode.Instance, CustomMode.Instance)
                            } else emptyList(),
                            customPoints = null,
                            customPointsFieldEnabled = signedPerNumber >= 0,
                            canBeWrittenOffPoints = if (signedPerNumber >= 0)
                                cartTotalSum
                            else 0.0,
                            canBeWrittenOffPointsString = fromString,
                            selectedPosition = DefaultMode.Instance,
                            error = null,
                            confirmButtonEnabled = (signedPerNumber == 0 || maxUserPoints.toDoubleOrNull() == 0.0) && maxUserPoints.toDoubleOrNull() != null,
                            userPoints = if (isBalanceInitialized) {
                                // The same text as canBeWrittenOffPointsString once the balance is
                                // initialized.
                                fromString
                            } else "",
                            maxBoundary = if (isBalanceInitialized && signedPerNumber >= 0)
                                maxBound
                            else "",
                            composition = composition,
                        )
                    }
                }
            }
        }
    }

    override val info get() = writeOffInfo

    /**
     * CustomMode enables the amount field and clears the typed amount. Any other mode leaves the
     * model untouched while confirm is disabled; otherwise it disables the field, clears the error
     * and fills customPoints with canBeWrittenOffPoints as Double text, e.g. 1500.0 gives
     * "1500.0".
     */
    override fun selectPosition(position: IxnoRelPosition) {
        if (position == CustomMode.Instance) {
            models.update<IxnoRelComponent.Model> {
                data.copy(
                    customPointsFieldEnabled = true,
                    selectedPosition = position,
                    customPoints = null,
                )
            }
        } else {
            models.update<IxnoRelComponent.Model> {
                when {
                    !data.confirmButtonEnabled -> return@update this
                    // A zero allowance fills "0" rather than "0.0".
                    data.canBeWrittenOffPoints == 0.0 -> {
                        data.copy(
                            customPointsFieldEnabled = false,
                            error = null,
                            selectedPosition = position,
                            customPoints = "0",
                        )
                    }

                    else -> {
                        data.copy(
                            customPointsFieldEnabled = false,
                            error = null,
                            selectedPosition = position,
                            customPoints = data.canBeWrittenOffPoints.toString(),
                        )
                    }
                }
            }
        }
    }

    override fun confirm() {
        componentScope.launch {
            // CustomMode parses the typed text, so null, blank or non-numeric text gives null;
            // DefaultMode takes the full allowed amount.
            val partialPoints = when (models.value.data.selectedPosition) {
                CustomMode.Instance -> {
                    models.value
                        .data
                        .customPoints
                        ?.toDoubleOrNull()
                }

                DefaultMode.Instance -> {
                    models.value
                        .data
                        .canBeWrittenOffPoints
                }

                else -> null
            }
            // Example: with 1500 allowed, typing "2000" stores the error, while typing "1000"
            // dispatches SentPartialPoints(1000.0).
            val canBePointsWrittenOff = models.value.data.canBeWrittenOffPoints
            // A null amount fails this check and shows the error.
            if (partialPoints != null && partialPoints <= canBePointsWrittenOff) {
                cartPointsStore.dispatch(SentPartialPoints(partialPoints))

                models
                    .update<IxnoRelComponent.Model> {
                        data.copy(error = null)
                    }
            } else {
                models
                    .update<IxnoRelComponent.Model> {
                        data.copy(
                            error = writeOffInfo.maxPointsErrorWrap(
                                points = canBePointsWrittenOff,
                            ),
                        )
                    }
            }
            // The error is checked after the validation above, so it reflects this confirmation.
            if (models.value.data.error.isNullOrEmpty()) {
                // In DefaultCartPointsComponent this dismisses the slot, so the dialog stays open
                // whenever an error was stored.
                onFinished()
            }
        }
    }

    override fun cancel() {
        componentScope.launch {
            cartPointsStore.dispatch(CancelPartialPoints)
        }
        // Runs right after the dispatch is launched, without waiting for it.
        onFinished()
    }

    /**
     * Stores the raw text unchecked; only confirm parses and validates it.
     */
    override fun updateCustomPoints(customPoints: String) {
        models.update<IxnoRelComponent.Model> {
            data.copy(customPoints = customPoints)
        }
    }
}
