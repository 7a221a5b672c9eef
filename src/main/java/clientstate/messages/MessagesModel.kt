package clientstate.messages

import app.cart4.ClientStateMessage

/**
 * Immutable snapshot of client state messages; defaults to an empty list.
 */
data class MessagesModel(
  val messages: List<ClientStateMessage> = emptyList(),
) {
  // The string form uses the short model name.
  override fun toString(): String = "Model(messages=$messages)"
}
