package app.di11

import mvi.store.contacts.reservation.SendReservation

class ReservationSubmitter(
    private val presenter: ReservationSlotComponentImpl,
    private val captchaKey: String
) {
     /**
      * Each field is read separately from state.value, so an update during submit can mix values
      * from two snapshots.
      */
     suspend fun submit() {
         with(presenter) {
             // selectedRestaurant is force-unwrapped, so submit throws if no restaurant is chosen;
             // callers must only submit once one is selected.
             stateStoreLazy.value.send(
                 SendReservation(
                     name = state.value.name,
                     phone = state.value.phone,
                     email = state.value.email,
                     personCount = state.value.personCount,
                     hallId = state.value.selectedRestaurant!!.id,
                     date = state.value.date,
                     time = state.value.time,
                     comment = state.value.comment,
                     captchaKey = captchaKey
                 )
             )
         }
     }
}
