/*
 * Publishes client-state messages through a state holder and keeps it in step with the client
 * state store by collecting the store from init.
 */
package clientstate.messages

import arora.multiplatform.components.application.cart.messages.ClientStateMessagesComponent
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch
import coroutines.createLifecycleScope
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinComponent
import data.store.StateHolder
import data.store.stateHolderOf

class ClientStateComponent(
  private val componentContext: ComponentContext,
  private val clientStateStore: ClientStateStore,
) : ClientStateMessagesComponent,
    ComponentContext by componentContext, KoinComponent {

  /**
   * Holds an empty MessagesModel until the store's first emission replaces it.
   */
  private val messagesState = stateHolderOf(MessagesModel())

  /**
   * Every call returns this same holder, so callers see the updates made by the collector started
   * in init.
   */
  override fun messages(): StateHolder<MessagesModel> = messagesState

  init {
    // Collection is launched during construction in the scope from createLifecycleScope, so the
    // holder only updates while that scope is active.
    createLifecycleScope().launch {
      // Each store emission replaces the whole model; the previous value is ignored. Only a
      // loaded client state has messages.
      clientStateStore.state.collect { state ->
        messagesState.update { prev ->
          MessagesModel(messages = (state as? ClientStateData)?.clientState?.messages.orEmpty())
        }
      }
    }
  }
}
