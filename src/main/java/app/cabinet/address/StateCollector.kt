/*
 * Writes each value from a flow into the state holder of one of many components, chosen by a fixed
 * integer index given at construction. In each branch both the value and the owner are cast to the
 * types that index expects, and the value then replaces the owner's state. Indexes 2, 3 and 9
 * first compare the value with the current state and skip equal ones, and index 9 also drops
 * nulls. Index 14 goes through onMenuState, which adds haptic feedback and a delayed scroll.
 */
package app.cabinet.address

import app.birthday.gift.ObteRixComponentImpl
import app.birthday.gift.GiftViewState
import app.cabinet.CabinetProfileInfoImpl
import app.cabinet.info.CabinetProfileState
import app.cabinet.profile.ProfileState
import component.StatefulComponent
import feature.account.settings.AccountSettingsStateBase
import feature.account.settings.CabinetProfileComponent
import app.cart.CartState
import app.menu.category.CategoryComponent
import app.category.ScreenState
import app.haptic.HapticType
import app.legalinfo.state.LegalInfoDetailsComponent
import app.legalinfo.state.LegalInfoState
import app.menu4.CategoryFilterData
import app.menu4.FilterState
import app.menu4.MenuError
import app.menu.MenuPresenter
import menu.headerButton.AuthorizationState
import menu.headerButton.MenuHeaderButtonImpl
import app.notification.NotificationState
import orderdetails.OrderDetailsComponentImpl
import orderdetails.OrderDetailsState
import app.orderhistory2.OrderHistoryScreen
import app.orderhistory2.ShowCountBase
import app.order4.OrderHistoryListComponentImpl
import app.orderhistory.list.OrderHistoryState
import app.receipt.ReceiptComponent
import app.receipt.ReceiptState
import app.notification.ReceiveCheckDefaultComponent
import app.notification.SelectionModel
import app.restaurant.ContinuationState
import app.cabinet.continuations.RestaurantScopeOwner
import app.sendorder.SendOrderComponentImpl
import app.sendorder.SendOrderState
import app.shared.SharedStateComponent
import app.terminal.state.LocalizationScopeProvider
import app.terminal.state.TerminalState
import com.arkivanov.decompose.value.update
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Pushes each collected value into the state of the owner selected by [index].
class StateCollector(
    private val index: Int,
    private val owner: Any
) : FlowCollector<Any?> {
    /**
     * Called once for every value the flow delivers. If the index, the value's type and the
     * owner's type do not match, the cast throws ClassCastException and the collection fails.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            // Replaces the whole UserAddressModel; the previous value is ignored, so the producer must
            // already carry the texts it wants kept.
            0 -> {
                val value1 = value as UserAddressModel
                (owner as UserAddressComponentImpl).mutableState.update { prev -> value1 }
            }
            1 -> {
                val value6 = value as GiftViewState
                (owner as ObteRixComponentImpl).mutableState.update { value6 }
            }
            2 -> {
                val value2 = value as ProfileState
                val comp = owner as StatefulComponent<ProfileState>
                val prev = comp.state.value
                // Writes only when equals() reports a change, so a repeated equal ProfileState
                // causes no state update.
                if (value2 != prev) comp.updateState { value2 }
            }
            3 -> {
                val value3 = value as OrderDetailsState
                val comp = owner as OrderDetailsComponentImpl
                // The current state is read through uiState while the write goes through
                // mutableState; an equal OrderDetailsState is skipped.
                val prev = comp.uiState.value
                if (value3 != prev) comp.mutableState.update { value3 }
            }
            4 -> {
                val value4 = value as ReceiptState
                (owner as ReceiptComponent).mutableState.update { value4 }
            }
            5 -> {
                val value5 = value as CabinetProfileState
                (owner as CabinetProfileInfoImpl).updateState { value5 }
            }
            6 -> {
                val it = value as NotificationState
                (owner as SharedStateComponent).mutableState.update { currentState -> it }
            }
            7 -> {
                val value7 = value as ContinuationState
                (owner as RestaurantScopeOwner).updateState { value7 }
            }
            8 -> {
                val value8 = value as TerminalState
                (owner as LocalizationScopeProvider).mutableState.update { _ -> value8 }
            }
            9 -> {
                // The cast allows null, and a null CartState is ignored, leaving the shared state
                // as it was.
                val value9 = value as CartState?
                if (value9 != null) {
                    val comp = owner as SharedStateComponent
                    val prev = comp.mutableState.value
                    if (value9 != prev) comp.mutableState.update { value9 }
                }
            }
            10 -> {
                val value10 = value as LegalInfoState
                (owner as LegalInfoDetailsComponent).mutableState.update { value10 }
            }
            11 -> {
                val it = value as SelectionModel
                (owner as ReceiveCheckDefaultComponent).mutableState.update { currentState -> it }
            }
            12 -> {
                val it = value as ShowCountBase
                (owner as OrderHistoryScreen).updateState { it }
            }
            13 -> {
                val value13 = value as OrderHistoryState
                (owner as OrderHistoryListComponentImpl).mutableState.update { _ -> value13 }
            }
            // The menu filter state needs more than a plain write, so this branch passes it to
            // onMenuState.
            14 -> onMenuState(value as FilterState)
            15 -> {
                val value15 = value as SendOrderState
                (owner as SendOrderComponentImpl).mutableState.update { _ -> value15 }
            }
            16 -> {
                val value16 = value as AccountSettingsStateBase
                (owner as CabinetProfileComponent).mutableState.update { _ -> value16 }
            }
            17 -> {
                val value17 = value as ScreenState
                (owner as CategoryComponent).mutableState.update { _ -> value17 }
            }
            else -> {
                // Any index not listed above, including negative indexes and indexes over 17,
                // lands here and must carry an AuthorizationState.
                val value0 = value as AuthorizationState
                (owner as MenuHeaderButtonImpl).mutableState.update { it -> value0 }
            }
        }
    }

    /**
     * Sets the presenter's state first, then reacts to its kind: CategoryFilterData gives a light
     * haptic and may scroll, MenuError gives an error haptic, and any other state does nothing
     * more.
     */
    suspend fun onMenuState(value11: FilterState) {
        val comp = owner as MenuPresenter
        comp.updateState { _ -> value11 }
        when (value11) {
            is CategoryFilterData -> {
                comp.themeController.value.perform(HapticType.LIGHT)
                // The scroll happens at most once while ready stays false. The flag is cleared
                // before the suspension, so later category emissions still vibrate but do not
                // scroll. For example, with startIndex 0 nothing scrolls and ready stays true.
                if (comp.ready) {
                    if (comp.startIndex > 0) {
                        comp.ready = false
                        // Suspends for 500 ms inside emit, so the upstream flow delivers no
                        // further value until the scroll call has run.
                        delay(500L)
                        comp.scrollToPage(comp.startIndex)
                    }
                }
            }
            is MenuError -> {
                comp.themeController.value.perform(HapticType.ERROR)
            }
            else -> {}
        }
    }
}
