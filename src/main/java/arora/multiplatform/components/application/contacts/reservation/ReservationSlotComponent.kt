/*
 * Contract for a reservation slot: state holder and localized texts, string setters per field
 * (guests, date and time arrive as text too), a nullable table selection, clear, and captcha-token
 * submission.
 */
package arora.multiplatform.components.application.contacts.reservation

import app.di11.Restaurant
import data.store.StateHolder
import localization.contacts.ReservationSlotLocalization

interface ReservationSlotComponent {

    val model: StateHolder<*>

    val state: ReservationSlotLocalization

    fun updateName(name: String)

    fun updatePhone(phone: String)

    fun updateGuests(guests: String)

    fun updateDate(date: String)

    fun updateTime(time: String)

    fun updateComment(comment: String)

    fun updateEmail(email: String)

    fun selectTable(table: Restaurant?)

    fun clear()

    fun submit(captchaToken: String)
}
