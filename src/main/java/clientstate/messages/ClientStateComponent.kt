package clientstate.messages

import arora.multiplatform.components.application.cart.messages.ClientStateMessagesComponent
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch
import coroutines.createLifecycleScope
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinComponent
import state.MutableStateHolder
import data.store.StateHolder

/**
 * Mirrors the client state store's messages into a holder exposed to the UI.
 */
class ClientStateComponent(
  private val componentContext: ComponentContext,
  private val clientStateStore: ClientStateStore,
) : ClientStateMessagesComponent,
    ComponentContext by componentContext, KoinComponent {

  /**
   * Starts empty, so observers see no messages until the store first emits.
   */
  private val messagesState = MutableStateHolder(data = MessagesModel())

  override val messages: StateHolder<MessagesModel> = messagesState

  init {
    // Collection runs in a scope tied to this component's lifecycle, so it stops when the
    // component is destroyed.
    createLifecycleScope().launch {
      // Each store emission replaces the whole model; the previous value is ignored.
      clientStateStore.state.collect { state ->
        messagesState.update { prev ->
          MessagesModel(messages = state.messages)
        }
      }
    }
  }
}
