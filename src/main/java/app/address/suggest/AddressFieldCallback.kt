/*
 * Turns a value entered in an address form field into an action dispatched to the form component,
 * choosing the action by the integer field code fixed at construction. Because it is a
 * Function1<Any, Unit>, an instance can serve as a one-argument change callback.
 */
package app.address.suggest

import app.address2.AddressType
import app.address2.ChangeApartment
import app.address2.ChangeComment
import app.address2.ChangeCorpus
import app.address2.ChangeDoorway
import app.address2.ChangeFloor
import app.address2.ChangeHouse
import app.address2.ChangeIntercom
import app.address2.ChangeOffice
import app.address2.ChangeStreet
import app.address2.ChangeType
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm.AddressFormComponent

class AddressFieldCallback(
    val component: AddressFormComponent,
    val fieldType: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // Codes 0–8 map to distinct actions, and codes 9–15 repeat comment, office, doorway,
        // floor, intercom, apartment and comment. Any other code, negative ones included,
        // dispatches ChangeHouse. For example, fieldType 12 sends ChangeFloor.
        when (fieldType) {
            0 -> component.dispatch(ChangeStreet(value as String))
            1 -> component.dispatch(ChangeCorpus(value as String))
            // Only code 2 expects an AddressType, and every other branch casts to String, so a
            // value of the wrong kind throws ClassCastException before anything is dispatched.
            2 -> component.dispatch(ChangeType(value as AddressType))
            3 -> component.dispatch(ChangeOffice(value as String))
            4 -> component.dispatch(ChangeDoorway(value as String))
            5 -> component.dispatch(ChangeFloor(value as String))
            6 -> component.dispatch(ChangeIntercom(value as String))
            7 -> component.dispatch(ChangeApartment(value as String))
            8 -> component.dispatch(ChangeComment(value as String))
            9 -> component.dispatch(ChangeComment(value as String))
            10 -> component.dispatch(ChangeOffice(value as String))
            11 -> component.dispatch(ChangeDoorway(value as String))
            12 -> component.dispatch(ChangeFloor(value as String))
            13 -> component.dispatch(ChangeIntercom(value as String))
            14 -> component.dispatch(ChangeApartment(value as String))
            15 -> component.dispatch(ChangeComment(value as String))
            else -> component.dispatch(ChangeHouse(value as String))
        }
    }
}
