package contacts

import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss

/**
 * What the contacts page puts on the channel of one of its slots.
 */
sealed interface ContactsEvent {
    /** Opens the slot's child. */
    data object OpenPartnership : ContactsEvent

    /** Closes the slot's child, so the page beneath shows again. */
    data object PopBackAndShowReserved : ContactsEvent
}

/**
 * Puts [event] on this slot's channel: an open event activates the slot's child, a pop-back event
 * dismisses it.
 */
fun SlotNavigation<ContactsEvent>.send(event: ContactsEvent) {
    when (event) {
        ContactsEvent.OpenPartnership -> activate(event)
        ContactsEvent.PopBackAndShowReserved -> dismiss()
    }
}
