/*
 * Declares one function that hands out the state holder of the messages model.
 */
package arora.multiplatform.components.application.cart.messages

import clientstate.messages.MessagesModel
import data.store.StateHolder

interface ClientStateMessagesComponent {
    fun messages(): StateHolder<MessagesModel>
}
