/*
 * Builds the cabinet page from child components, each created under its own context key, and holds
 * the page state, which starts as Loading with an empty version. Two stores are resolved lazily
 * through StoreProvider, and the constructor launches CabinetStateObserver in the component scope.
 * The observer combines both stores' states and pushes each result through updateState. The guest
 * sign-in component closes the RegisterSlot when dismissed.
 */
package cabinet

import app.cabinet.CabinetProfileInfoImpl
import app.coroutine.ReferralBannerComponentImpl
import app.legal2.LegalInformationComponentImpl
import arora.multiplatform.components.application.cabinet.CabinetPageComponent
import arora.multiplatform.components.application.cabinet.components.notifications.DefaultNotificationsComponent
import arora.multiplatform.components.application.cabinet.lotteryTickets.DefaultTicketsComponent
import cabinet.tabs.CabinetTabsHost
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import component.StatefulComponent
import context.child
import helpers.LazyFactory
import kotlin.Lazy
import kotlinx.coroutines.launch
import localization.CabinetLocalization
import menu.headerButton.GuestAuthComponentImpl

/**
 * The page state is one of the State2 subclasses: Loading, Guest or ScreenState. The publicKey
 * function is only called from the tabs host's sign-in click, and its result is ignored.
 */
internal class CabinetComponent(
    private val componentContext: ComponentContext,
    publicKey: Function0<*>
) : StatefulComponent<State2>(
    componentContext = componentContext,
    initialState = Loading(version = ""),
),
    CabinetPageComponent {

    /**
     * Created on the first read of value: StoreProvider with kind 0 resolves a CabinetStore.
     * SYNCHRONIZED makes concurrent first reads share a single instance.
     */
    val cabinetStore: Lazy<Any> = LazyFactory.lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = StoreProvider(this, 0),
    )

    /**
     * Kind 1 here, like any non-zero kind, makes StoreProvider resolve a NotificationsStore.
     */
    val notificationsStore: Lazy<Any> = LazyFactory.lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = StoreProvider(this, 1),
    )

    override val userCard: CabinetProfileInfoImpl = CabinetProfileInfoImpl(
        componentContext = child("userCard"),
    )

    override val notifications: DefaultNotificationsComponent = DefaultNotificationsComponent(
        componentContext = child("notifications"),
    )

    /**
     * Qualified by package because its simple name matches this class.
     */
    override val features: app.cabinet4.CabinetComponent = app.cabinet4.CabinetComponent(
        componentContext = child("features"),
    )

    override val legalInformation: LegalInformationComponentImpl = LegalInformationComponentImpl(
        componentContext = child("LegalInformation"),
        localization = localizationProvider.translations.legalInformation,
    )

    override val referralBanner: ReferralBannerComponentImpl = ReferralBannerComponentImpl(
        componentContext = child("referralBanner"),
    )

    /**
     * The lambda reads slot only when it is invoked, so slot being declared further down does not
     * matter while this field is constructed.
     */
    override val guestAuth: GuestAuthComponentImpl = GuestAuthComponentImpl(
        componentContext = child("guestAuth"),
        onDismiss = { slot.dismiss() }
    )

    override val tickets: DefaultTicketsComponent = DefaultTicketsComponent(
        componentContext = child("tickets"),
    )

    /**
     * Unlike the other children, this one gets the parent componentContext itself, not a keyed
     * child context.
     */
    override val signIn: CabinetTabsHost = CabinetTabsHost(
        componentContext = componentContext,
        localization = localizationProvider.translations.cabinet,
        signInClick = { publicKey() }
    )

    private val cabinetStrings: CabinetLocalization = localizationProvider.translations.cabinet

    init {
        // The launched coroutine's scope is passed on, so the observer's inner collector runs as
        // its child and is cancelled with it.
        scope.launch { CabinetStateObserver(this@CabinetComponent).invoke(this) }
    }

    /**
     * Declared before the slot below, so it is already set when the slot binds to it.
     */
    val slot: SlotNavigation<RegisterSlot> = SlotNavigation()

    // Binds the slot navigation under the "registerSlot" key
    val registerSlot: Value<ChildSlot<RegisterSlot, RegisterSlot>> =
        childSlot(source = slot, serializer = RegisterSlot.serializer(), key = "registerSlot", handleBackButton = true) { config, _ -> config }
}

/** The cabinet's sign-up sheet as its slot's configuration; closed when the guest's sign-in is dismissed. */
@kotlinx.serialization.Serializable
data object RegisterSlot
