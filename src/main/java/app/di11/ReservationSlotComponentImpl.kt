package app.di11

import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import contacts.ContactsCallback
import coroutines.createLifecycleScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import localization.contacts.ReservationSlotLocalization
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ReservationSlotComponentImpl(
    componentContext: ComponentContext,
    private val onFinished: ContactsCallback,
) : ReservationSlotComponent,
    ComponentContext by componentContext,
    KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()
    private val restaurantStore: RestaurantStore by inject()

    private val scope = createLifecycleScope()

    /**
     * Read once at construction; a later change of language is not reflected in this value.
     */
    override val state: ReservationSlotLocalization = localizationProvider.get().reservationSlotLocalization

    /**
     * The seven strings start empty and the trailing six flags start true, so a fresh model fails
     * isFormValid on the name check.
     */
    private val mutableState: MutableValue<ReservationModel> =
        MutableValue(
            ReservationModel(
                "", "", "", "", "", "", "",
                false, false, false,
                emptyList(), null,
                true, true, true, true, true, true,
                "", "",
            )
        )
    override val model: Value<ReservationModel> = mutableState

    override fun updatePhone(phone: String) {
        mutableState.update { it.copy(phoneNumber = phone) }
    }

    override fun updateDate(date: String) {
        mutableState.update { it.copy(reservationDate = date) }
    }

    override fun updateTime(time: String) {
        mutableState.update { it.copy(reservationTime = time) }
    }

    /**
     * The two launches run independently, so refresh can start before or finish before reserve;
     * nothing orders them.
     */
    override fun submit(captchaToken: String) {
        scope.launch {
            restaurantStore.reserve(mutableState.value, captchaToken)
        }
        scope.launch {
            restaurantStore.refresh()
        }
    }

    /**
     * Only the error message is reset before onFinished runs; the other entered fields keep their
     * values.
     */
    override fun clear() {
        mutableState.update { it.copy(errorMessage = null) }
        onFinished()
    }

    override fun updateGuests(personCount: String) {
        mutableState.update { it.copy(guestCount = personCount) }
    }

    override fun updateComment(comment: String) {
        mutableState.update { it.copy(comment = comment) }
    }

    override fun updateEmail(email: String) {
        mutableState.update { it.copy(email = email) }
    }

    /**
     * Loading is switched off before onFinished runs so the closing caller does not see a pending
     * state.
     */
    override fun close() {
        mutableState.update { it.copy(isLoading = false) }
        onFinished()
    }

    override fun updateName(name: String) {
        mutableState.update { it.copy(name = name) }
    }

    /**
     * Selecting sets the name but clears the id and sets hasTable to false, so the guest-count
     * check no longer applies afterwards.
     */
    override fun selectTable(restaurant: Restaurant) {
        mutableState.update {
            it.copy(
                selectedTableId = null,
                selectedTableName = restaurant.name,
                hasTable = false,
            )
        }
    }

    /**
     * The collection lives in the lifecycle scope and keeps copying the store's restaurant list
     * into the model until that scope ends.
     */
    init {
        scope.launch {
            restaurantStore.state.collect { restaurantState ->
                mutableState.update {
                    it.copy(availableRestaurants = restaurantState.restaurants)
                }
            }
        }
    }

    companion object {
        // Checks the required fields and their minimum lengths before a reservation can be sent.
        fun isFormValid(
            name: String,
            phoneNumber: String,
            email: String,
            reservationDate: String,
            reservationTime: String,
            guestCount: String,
            selectedTableName: String,
            hasTable: Boolean,
            isEmailRequired: Boolean,
            hasBooking: Boolean,
        ): Boolean =
            when {
                // A name of only spaces fails here, since isBlank covers the empty case as well.
                name.isEmpty() || name.isBlank() -> false
                // Lengths are counted in characters with no format check, so "1234567890" passes
                // and "+1 234 567" (ten characters) passes too.
                phoneNumber.length < 10 -> false
                reservationDate.length < 8 -> false
                reservationTime.length < 4 -> false
                // Guest count is required only when a table is involved; otherwise an empty count
                // is accepted.
                hasTable && guestCount.isEmpty() -> false
                isEmailRequired && email.isEmpty() -> false
                // When hasBooking is true, a reservation needs a chosen table name, which
                // selectTable fills from the restaurant name.
                hasBooking && selectedTableName.isEmpty() -> false
                else -> true
            }
    }
}
