/*
 * Keeps an order comment field in step with the client state store in both directions. One
 * coroutine watches the store and rewrites the field's enabled flag, stored comment and
 * translations. setComment shows the typed text at once and pushes it into a one-slot flow; a
 * second coroutine debounces that flow before dispatching SetOrderComment. Both coroutines start
 * in init in the component's scope, so the store and the localization provider are first resolved
 * there.
 */
package app.clientstate.collect

import address.MapAddress
import arora.multiplatform.components.application.order.createOrder.comment.OrderCommentComponent
import com.arkivanov.decompose.ComponentContext
import coroutine.componentScope
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import order.localization.CommentLocalization
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetOrderComment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@OptIn(FlowPreview::class)
class OrderCommentComponentImpl(
    componentContext: ComponentContext,
    private val dependencies: MapAddress?
) : OrderCommentComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Both lazy properties resolve through Koin on first access, which happens inside the
     * coroutines launched in init.
     */
    private val localizationProvider: LocalizationProvider by lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        get()
    }

    private val clientStateStore: ClientStateStore by lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        get()
    }

    /**
     * Starts disabled, with an empty comment and default translations, until the store emits; 255
     * is the length limit carried in the model.
     */
    private val commentState = StateHolder(
        Model(
            comment = "",
            localization = CommentLocalization(),
            isDisabled = true,
            maxLengthComment = 255
        )
    )
    override fun getComment(): StateHolder<Model> = commentState

    /**
     * replay = 1 with DROP_OLDEST keeps only the newest text, so tryEmit in setComment always
     * succeeds without suspending.
     */
    private val commentChannel = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        val scope = componentScope()

        scope.launch {
            clientStateStore.state
                .map { state ->
                    // A state still loading has no order data (its data throws): the field waits disabled.
                    (state as? ClientStateData)?.clientState?.stateOrderData
                }
                .collect { orderAttribute ->
                    commentState.update {
                        // The field is enabled once the store holds order data; its comment is
                        // shown as stored.
                        it.copy(
                            isDisabled = orderAttribute == null,
                            comment = orderAttribute?.comment.orEmpty(),
                            localization = localizationProvider.translations.comment
                        )
                    }
                }
        }

        // Stores the comment only after typing has paused for a second
        scope.launch {
            // Example: "a" typed at 0 ms and "ab" at 400 ms dispatch only "ab", at about 1400 ms.
            commentChannel.debounce(1000L).collect { comment ->
                clientStateStore.dispatch(SetOrderComment(comment))
            }
        }
    }

    override fun setComment(comment: String) {
        // Updated before emitting, so the field shows each keystroke without waiting for the
        // store.
        commentState.update {
            it.copy(comment = comment)
        }
        commentChannel.tryEmit(comment)
    }
}
