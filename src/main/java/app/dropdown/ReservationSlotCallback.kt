/*
 * Routes one untyped value to a ReservationSlotComponent setter chosen by the index fixed at
 * construction; a value of the wrong type throws at the cast.
 */
package app.dropdown

import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent
import app.di11.Restaurant

class ReservationSlotCallback(
  val component: ReservationSlotComponent,
  val index: Int
) : (Any?) -> Unit {
  override fun invoke(param: Any?) {
    // Example: index 4 calls updateName, while 7 or -1 falls to selectTable and needs a
    // Restaurant.
    when (index) {
      0 -> component.updateDate(param as String)
      1 -> component.updateTime(param as String)
      2 -> component.updateGuests(param as String)
      3 -> component.updateComment(param as String)
      4 -> component.updateName(param as String)
      5 -> component.updatePhone(param as String)
      6 -> component.updateEmail(param as String)
      else -> component.selectTable(param as Restaurant)
    }
  }
}
