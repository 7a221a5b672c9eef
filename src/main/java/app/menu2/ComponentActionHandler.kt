/*
 * Wraps an integer action id and one target object as a no-argument callback, so one class can
 * serve as many different click or back actions. When called, it switches on the id, casts the
 * target to the component type that id expects and calls one method on it, most often a back,
 * close, retry, load or dismiss. The id and target are fixed at construction, and whoever creates
 * the handler must pair them correctly, because the cast is only checked when the handler runs.
 */
package app.menu2

import arora.multiplatform.components.application.cabinet.components.address.UserAddressComponent
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponent
import arora.multiplatform.components.application.cabinet.components.legalInformation.details.LegalInformationDetailsComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent
import arora.multiplatform.components.application.cabinet.components.orderHistoryCounter.OrderHistoryCounterComponent
import arora.multiplatform.components.application.cabinet.components.orderHistoryList.OrderHistoryListComponent
import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponent
import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsComponent
import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent
import arora.multiplatform.components.application.menu.component.syroZa.SyroZaComponent
import arora.multiplatform.components.application.menu.component.gift.MenuGiftComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.MenuHeaderButtonComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.qr.QRComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm.AddressFormComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import arora.multiplatform.components.application.order.createOrder.zenmeVel.ZenmeVelComponentImpl
import app.banner.DefaultSearchableMenuComponent
import com.arkivanov.decompose.router.stack.pop
import feature.account.settings.AccountSettingsComponent
import feature.account.settings.AccountSettingsEvent
import feature.account.settings.AccountSettingsEventHandler
import feature.account.settings.CabinetProfileComponent
import app.courier.DispatchLambda

/**
 * Because the class is itself a () -> Unit, an instance can be passed anywhere a plain lambda is
 * accepted, and each instance keeps one id and one target for its whole life.
 */
class ComponentActionHandler(private val actionId: Int, private val componentDeepLink: Any) : () -> Unit {
    override fun invoke() {
        // If the target's runtime type doesn't match the branch for its id, the as-cast throws
        // ClassCastException when the handler is invoked, not when it is built. Any id outside 0
        // to 28, negative ids included, reaches the final branch and is treated as a
        // PointsDetailsComponent, e.g. 29 or -1.
        when (actionId) {
            // Id 0 pops the top configuration off the menu's own stack, e.g. from CategoryItems
            // back to the entry pushed before it.
            0 -> (componentDeepLink as MenuNavigationImpl).navigation.pop()
            1 -> (componentDeepLink as UserAddressComponent).onSave()
            2 -> (componentDeepLink as ZenmeVelComponentImpl).onBack()
            3 -> (componentDeepLink as AddressSelectComponent).clearSelection()
            4 -> (componentDeepLink as MenuGiftComponent).onGiftRequested()
            5 -> (componentDeepLink as GalvoNixComponent).close()
            6 -> (componentDeepLink as DefaultSearchableMenuComponent).toggleSearchText()
            7 -> (componentDeepLink as QRComponent).refreshQrCode()
            8 -> (componentDeepLink as SyroZaComponent).dismissReplaceDialog()
            9 -> (componentDeepLink as SyroZaComponent).confirmReplace()
            10 -> (componentDeepLink as LegalInformationDetailsComponent).goBack()
            11 -> (componentDeepLink as BraviLinComponent).back()
            12 -> (componentDeepLink as NotificationsComponent).dismiss()
            13 -> (componentDeepLink as NotificationsComponent).goBack()
            14 -> (componentDeepLink as MenuHeaderButtonComponent).onMenuOpened()
            15 -> (componentDeepLink as MenuHeaderButtonComponent).onLongClick()
            16 -> (componentDeepLink as MenuHeaderButtonComponent).onDismiss()
            17 -> (componentDeepLink as OrderDestinationComponent).retry()
            18 -> (componentDeepLink as OrderDestinationComponent).retry()
            19 -> (componentDeepLink as OrderHistoryListComponent).onBackClicked()
            20 -> (componentDeepLink as OrderHistoryListComponent).load()
            21 -> (componentDeepLink as OrderHistoryCounterComponent).onRefresh()
            22 -> (componentDeepLink as AddressFormComponent).close()
            // Passes a DispatchLambda built with index 21 to the profile's effects instead of
            // calling a method on the component itself.
            23 -> (componentDeepLink as CabinetProfileComponent).effects.onComponentClicked(DispatchLambda(21))
            // Ids 24 to 26 each register an AccountSettingsEventHandler, with indexes 0, 1 and 2,
            // for the matching AccountSettingsEvent on that event's own stream.
            24 -> (componentDeepLink as AccountSettingsComponent).changeGenderEvents.on(AccountSettingsEvent.ChangeGender, AccountSettingsEventHandler(0))
            25 -> (componentDeepLink as AccountSettingsComponent).changeMainContactEvents.on(AccountSettingsEvent.ChangeMainContact, AccountSettingsEventHandler(1))
            26 -> (componentDeepLink as AccountSettingsComponent).changePasswordEvents.on(AccountSettingsEvent.ChangePassword, AccountSettingsEventHandler(2))
            27 -> (componentDeepLink as UserPointsComponent).onBackClicked()
            28 -> (componentDeepLink as UserPointsComponent).onBackClicked()
            else -> (componentDeepLink as PointsDetailsComponent).onBackClicked()
        }
    }
}
