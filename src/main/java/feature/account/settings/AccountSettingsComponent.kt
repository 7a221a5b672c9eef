/*
 * Holds the account-settings screen context and four dialog slots. Each slot is driven by its own
 * NavigationChannel and is built by ChildSlotFactory with kind 0 to 3. Child components call back
 * into this object through the close methods, which dismiss the matching channel, and through the
 * handlers passed to the constructor. The localization provider is resolved lazily in synchronized
 * mode, so the first child that reads it triggers the lookup.
 */
package feature.account.settings

import com.arkivanov.decompose.ComponentContext
import app.menu2.ComponentActionHandler
import app.orderhistory2.ComponentResolver
import data.store.StateHolder
import events.EventFlow
import helpers.LazyFactory
import io.ktor.utils.io.C_2
import slots.NavigationChannel
import util.unsigned.LazyMode
import org.koin.core.component.KoinComponent

class AccountSettingsComponent(
    componentContext: ComponentContext,
    val dependencies: EventFlow,
    val closeHandler: ComponentActionHandler,
    val navigation: AccountSettingsActionHandler,
    val changeSlotHandler: C_2,
    val settingsHandler: C_2,
) : ComponentContext by componentContext,
    KoinComponent {

    val localization = LazyFactory.lazy(LazyMode.SYNCHRONIZED, ComponentResolver(3, this))

    // region Navigation channels
    val deleteAccountEvents = NavigationChannel<DeleteAccountConfig>()
    val changePasswordEvents = NavigationChannel<ChangePasswordConfig>()
    val changeMainContactEvents = NavigationChannel<ChangeMainContactConfig>()
    val changeGenderEvents = NavigationChannel<ChangeGenderConfig>()
    // endregion

    // region Дочерние слоты
    val deleteAccountSlot: StateHolder = androidx.media3.common.audio.c.l(this, deleteAccountEvents, "DeleteAccount", true, ChildSlotFactory(this, 0),4)

    /**
     * The slots are declared after the channels because Kotlin initializes properties in
     * declaration order. Placing them above the channels would hand null channels to the slot
     * builder.
     */
    val changePasswordSlot: StateHolder = androidx.media3.common.audio.c.l(this, changePasswordEvents, "changePassword", true, ChildSlotFactory(this, 1), 4)

    val changeMainContactSlot: StateHolder = androidx.media3.common.audio.c.l(this, changeMainContactEvents, "changeMainContact", true, ChildSlotFactory(this, 2),4)

    val changeGenderSlot: StateHolder = androidx.media3.common.audio.c.l(this, changeGenderEvents, "changeGender", true, ChildSlotFactory(this, 3), 4)
    // endregion

    fun closeChangePasswordSlot() {
        // The factory passes this method to the password child as onClose, so closing that child
        // dismisses its channel and removes the slot.
        changePasswordEvents.dismiss()
    }

    fun closeChangeMainContactSlot() {
        changeMainContactEvents.dismiss()
    }

    fun closeChangeGenderSlot() {
        changeGenderEvents.dismiss()
    }
}
