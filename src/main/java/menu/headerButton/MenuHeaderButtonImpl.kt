/*
 * Drives the menu header button. It combines the cabinet, restaurant and user-points stores into
 * one `AuthorizationState`, published through `pointsState`. `onClick` reads that state to decide
 * what a tap does. In points mode a tap either navigates to the points screen or opens the
 * guest-registration slot. In QR mode it opens either the QR-code slot or the QR-auth slot. The
 * remaining callbacks each close one slot.
 */
package menu.headerButton

import arora.multiplatform.components.application.menu.component.menuHeaderButton.MenuHeaderButtonComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.UserPointsScreen

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value

import app.auth4.Authorized
import app.dispatch.QrAuthComponentImpl as QRCodeComponentImpl
import coroutines.createLifecycleScope
import feature.application.localization.api.LocalizationProvider
import qrAuth.QrAuthComponentImpl

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.userPoints.DisabledState
import mvi.store.user.userPoints.LoadingState
import mvi.store.user.userPoints.UserPointsData
import mvi.store.user.userPoints.UserPointsErrorState
import mvi.store.user.userPoints.UserPointsStore

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MenuHeaderButtonImpl(
    private val componentContext: ComponentContext,
) : MenuHeaderButtonComponent, ComponentContext by componentContext, KoinComponent {

    private val cabinetStore: CabinetStore by inject()
    private val restaurantStore: RestaurantStore by inject()
    private val userPointsStore: UserPointsStore by inject()
    private val localizationProvider: LocalizationProvider by inject()
    /**
     * The coroutine scope that runs the store collector started in `init`.
     */
    private val componentScope = createLifecycleScope()

    /**
     * Starts hidden, so clicks do nothing until the first combined emission.
     */
    private val initialState = MutableValue<AuthorizationState>(HiddenState.INSTANCE)

    /**
     * The same object as `initialState`, exposed read-only, so every collected emission shows up
     * here.
     */
    override val pointsState: Value<AuthorizationState> = initialState

    /**
     * Hosts the QR sign-in flow for unauthorized users in QR mode. It is closed by the child's own
     * dismiss callback or by `onDismiss`.
     */
    private val qrSlot = SlotNavigation<QRSlotConfig>()
    /**
     * Each `childSlot` in this context needs its own key. With `serializer` set to null, the
     * active configuration is not saved.
     */
    override val qrAuthState = childSlot(
        source = qrSlot,
        serializer = null,
        key = "QR_AUTH_SLOT",
        handleBackButton = true,
        childFactory = { _, childComponentContext ->
            QrAuthComponentImpl(
                componentContext = childComponentContext,
                onDismiss = {
                    qrSlot.dismiss()
                },
            )
        }
    )

    /**
     * Hosts the guest registration prompt. It is closed by that component's `login` or by
     * `onLongClick`.
     */
    private val defaultSlot = SlotNavigation<DefaultSlotConfig>()
    override val defaultAuthState = childSlot(
        source = defaultSlot,
        serializer = null,
        key = "DEFAULT_AUTH_SLOT",
        handleBackButton = true,
        childFactory = { _, childComponentContext ->
            GuestAuthComponentImpl(
                componentContext = childComponentContext,
                onDismiss = {
                    defaultSlot.dismiss()
                },
            )
        }
    )

    /**
     * Hosts `app.dispatch.QrAuthComponentImpl`, which is a different class from the `qrAuth` one
     * used by `qrSlot`. `onMenuOpened` closes it.
     */
    private val qrSlotSource = SlotNavigation<MainSlotConfig>()
    override val qrState = childSlot(
        source = qrSlotSource,
        serializer = null,
        key = "QR_SLOT",
        handleBackButton = true,
        childFactory = { _, childComponentContext ->
            QRCodeComponentImpl(childComponentContext)
        }
    )

    init {
        componentScope.launch {
            // `combine` emits nothing until all three stores have emitted. After that it
            // recomputes on every change in any of them.
            combine(
                flow = cabinetStore.state,
                flow2 = restaurantStore.state,
                flow3 = userPointsStore.state
            ) { authState, restaurantState, userPointsState ->

                if (restaurantState.isLoading) {
                    HiddenState.INSTANCE

                } else if (!restaurantState.selectedDetails.qrAuthorizationEnabled && !restaurantState.selectedDetails.bonusSystemEnabled) {
                    HiddenState.INSTANCE

                } else {
                    val strings = localizationProvider.translations.cabinet

                    // `toInt` truncates the points, so 12.7 points becomes "12" followed by the
                    // localized point letter. Every other points state yields an empty string.
                    val pointsText = when (userPointsState) {
                        is UserPointsData -> "${userPointsState.points.toInt()} ${strings.letterPoint}"

                        is UserPointsErrorState,
                        is LoadingState,
                        DisabledState,
                            -> ""
                        else -> ""
                    }

                    // When both features are enabled, QR mode wins over points mode. Unauthorized
                    // users get null instead of the points text.
                    if (restaurantState.selectedDetails.qrAuthorizationEnabled) {
                        if (authState is Authorized) {
                            QRCode(true, pointsText)
                        } else {
                            QRCode(false, null)
                        }

                    } else {
                        if (authState is Authorized) {
                            Points(true, pointsText)
                        } else {
                            Points(false, null)
                        }
                    }

                }
            }.collect {
                // Each emission replaces the state that `onClick` reads.
                initialState.value = it
            }
        }
    }

    override fun onClick() {
        // A hidden or other state makes the tap do nothing.
        when (pointsState.value) {
            is Points -> {
                // `visible` is the base-state flag; `Points` passes its `authorized` value to the
                // base constructor.
                if (pointsState.value.visible) {
                    NavigationHub.navigate(UserPointsScreen)
                } else {
                    // An unauthorized user in points mode gets the guest registration prompt.
                    defaultSlot.activate(DefaultSlotConfig)
                }
            }

            is QRCode -> {
                // An authorized user sees their QR code; anyone else gets the QR sign-in flow.
                if (pointsState.value.visible) {
                    qrSlotSource.activate(MainSlotConfig)
                } else {
                    qrSlot.activate(QRSlotConfig.INSTANCE)
                }
            }

            else -> {}
        }
    }

    override fun onLongClick() {
        // Closes only the guest registration slot.
        defaultSlot.dismiss()
    }

    override fun onMenuOpened() {
        // Opening the menu closes the QR-code slot.
        qrSlotSource.dismiss()
    }

    override fun onDismiss() {
        // Closes only the QR sign-in slot.
        qrSlot.dismiss()
    }
}
