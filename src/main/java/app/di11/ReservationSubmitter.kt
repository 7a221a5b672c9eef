package app.di11

import mvi.store.contacts.reservation.SendReservation

class ReservationSubmitter(
    private val presenter: ReservationSlotComponentImpl,
    private val captchaKey: String
) {
     /**
      * Each field is read separately from model.value, so an update during submit can mix values
      * from two snapshots.
      */
     suspend fun submit() {
         with(presenter) {
             // selectedRestaurant is force-unwrapped, so submit throws if no restaurant is chosen;
             // callers must only submit once one is selected.
             stateStoreLazy.value.send(
                 SendReservation(
                     name = model.value.name,
                     phone = model.value.phone,
                     email = model.value.email,
                     personCount = model.value.personCount,
                     hallId = model.value.selectedRestaurant!!.id,
                     date = model.value.date,
                     time = model.value.time,
                     about = model.value.comment,
                     ySmartCaptchaResponse = captchaKey
                 )
             )
         }
     }
}
