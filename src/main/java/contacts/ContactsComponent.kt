/*
 * Backs the contacts page. It builds the child components for vacancies, our restaurants, social
 * networks, the support chat and two slots, one for the reservation form and one for the
 * partnership form. Each slot is driven by its own SlotNavigation source. At construction it
 * starts collecting the our-restaurants store in scope and dispatches the store's intent. Each
 * emitted state is turned by handleState into the flags of formState. The card handlers either
 * send events to one of the two slot sources or hand off to NavigationHub for screens outside this
 * page.
 */
package contacts

import app.contactform.PartnershipFormComponent
import app.di11.ReservationSlotComponentImpl
import app.event2.Event
import app.event2.Model as EventsModel
import app.coroutines.createLifecycleScope
import app.state.MutableStateHolder
import arora.multiplatform.components.application.contacts.ContactsPageComponent
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponentImpl
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksComponentImpl
import arora.multiplatform.components.application.contacts.vacancies.VacanciesComponentImpl
import arora.multiplatform.utils.navigation.NavigationHub
import chat.WebimComponentImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import basestore.EmptyState
import basestore.StoreState
import basestore.SuccessState
import configuration.Configuration2
import core.galneTix.GalneTix
import data.store.StateHolder
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.restaurant.ourRestaurant.OurRestaurantsIntent
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import restaurant.collect.ScreenState as RestaurantsState

class ContactsComponent(componentContext: ComponentContext) :
    ContactsPageComponent,
    ComponentContext by componentContext,
    KoinComponent {

    private val restaurantsStore: OurRestaurantsStore by inject()
    val scope = createLifecycleScope()
    private val galneTix: GalneTix by inject()
    private val localizationProvider: LocalizationProvider by inject()
    val strings = localizationProvider.translations.contacts
    private val configurationProvider: ConfigurationProvider by inject()

    /**
     * The page starts from these four flags and keeps them until the first store state reaches
     * handleState, which replaces four fields by name through copy.
     */
    private val _formState = MutableStateHolder(ContactsState(false, false, false, true))
    val formState: StateHolder<ContactsState> = _formState
    /**
     * Each slot has its own source, so sending to events touches only reservationSlot and sending
     * to partnershipEvents touches only partnershipSlot.
     */
    private val events = SlotNavigation<ContactsEvent>()
    private val partnershipEvents = SlotNavigation<ContactsEvent>()


    internal val vacancies = VacanciesComponentImpl(childContext("vacancies"))
    val ourRestaurants = OurRestaurantsComponentImpl(childContext("ourRestaurants"))
    val socialNetworks = SocialNetworksComponentImpl(childContext("socialNetworks"))
    /** The support chat, opened over the page from its card. */
    val webim = WebimComponentImpl(childContext("webim"))
    private val eventView = childContext("event")
    private val _moodsState = MutableStateHolder(
        EventsModel(listOf(Event("1"), Event("2"), Event("3"),Event("4"),Event("5")))
    )
    /**
     * This is read once at construction, so later changes to the configuration never reach
     * formState. The config value must be a Configuration2 at that moment or the cast throws. For
     * example, block types ["Banner", "Partnership"] give true, while an empty block list gives
     * false.
     */
    private val hasPartnership = (configurationProvider.config.value as Configuration2).componentBlock.componentBlocks.any { it.type == "Partnership" }


    /**
     * The factory ignores the configuration it is given, so whatever event opens this slot, the
     * child is always a ReservationSlotComponentImpl. With no serializer the open slot is not
     * written to saved state, and a back press goes to the slot first. When the form finishes it
     * calls openPartnership, which sends to events, this same slot's source.
     */
    val reservationSlot = childSlot(
        source = events,
        serializer = null,
        key = "reservationSlot",
        handleBackButton = true
    ) { _, child ->
        ReservationSlotComponentImpl(
            componentContext = child,
            onFinished = { openPartnership() }
        )
    }

    /**
     * The key differs from reservationSlot's because the two slots share this component's context.
     * When the form finishes it calls onBack, which sends to partnershipEvents and so acts only on
     * this slot.
     */
    val partnershipSlot = childSlot(
        source = partnershipEvents, serializer = null, key = "partnershipSlot", handleBackButton = true
    ) { _, child ->
        PartnershipFormComponent(
            componentContext = child, onFinished = { onBack() })
    }

    init {
        // The collection runs in scope for as long as that scope lives, and the intent is
        // dispatched only after the collection has been launched.
        scope.launch {
            restaurantsStore.state.collect {
                handleState(it)
            }
        }
        restaurantsStore.dispatch(
            intent = OurRestaurantsIntent,
        )

    }



    // ── Обработчики ───────────────────────────────────────────────────────────
    override fun onBack() {
        // This goes to partnershipEvents, the source of partnershipSlot, and not to events, so the
        // reservation slot is left as it is.
        partnershipEvents.send(ContactsEvent.PopBackAndShowReserved)
    }

     fun openPartnership() {
        events.send(ContactsEvent.OpenPartnership)
    }

    /** Opens the table reservation form (the reservation slot). */
    fun openReservation() {
        events.send(ContactsEvent.OpenPartnership)
    }

    /** Closes the table reservation form. */
    fun closeReservation() {
        events.send(ContactsEvent.PopBackAndShowReserved)
    }

    /** Opens the partnership form (the partnership slot) from its card, which is disabled unless [state] allows it. */
    fun openSetupPartnershipForm(state: ContactsState) {
        partnershipEvents.send(ContactsEvent.OpenPartnership)
    }

    /** The delivery and payment card opens the delivery zone screen. */
    fun openSetupContacts() {
        NavigationHub.navigate(NavigationHub.DeliveryZone)
    }

    /** The reviews card opens the reviews screen. */
    fun openContactsPageSettings() {
        NavigationHub.navigate(NavigationHub.Reviews)
    }

    /** A vacancy card opens the vacancies screen. */
    fun openVacancies() {
        NavigationHub.navigate(NavigationHub.Vacancies)
    }

    fun navigateHome() {
        // This leaves the contacts page through the app-wide NavigationHub rather than through
        // either slot.
        NavigationHub.navigate(NavigationHub.HomeIE)
    }

    /**
     * The page's flags for a state of the our-restaurants store: loading until the store has
     * answered; the contact card shows when a restaurant takes table reservations; the partnership
     * form opens when the configuration has its block.
     */
    private fun handleState(state: StoreState<RestaurantsState>) {
        // Only these four fields are replaced; any other fields of ContactsState keep their
        // values. A SuccessState whose restaurants have reservationEnabled = [false, true] gives
        // showPartnership true and isLoading false. An EmptyState gives isLoading true and
        // showPartnership false. Any other kind of state gives false for both. hasPartnership and
        // partnershipEnabled both copy the flag computed at construction.
        _formState.update {
            it.copy(
                showPartnership = state is SuccessState && state.data.restaurants.any { r -> r.reservationEnabled },
                hasPartnership = hasPartnership,
                partnershipEnabled = hasPartnership,
                isLoading = state is EmptyState,
            )
        }
    }

}
