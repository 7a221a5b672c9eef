/*
 * Submits a partnership request through the repository and turns the result into an effect and a
 * new state. send unpacks the intent into submitPartnership, which waits for the repository on the
 * IO dispatcher. It then emits an effect before replacing the private state.
 */
package mvi.store.contacts.partnership

import feature.restaurant.contacts.partnership.domain.PartnershipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

class PartnershipStoreImpl(
    val repository: PartnershipRepository,
) : PartnershipStore {

    private val state: MutableStateFlow<PartnershipStore.State> =
        MutableStateFlow(PartnershipAnswerState(""))
    private val effectChannel: MutableSharedFlow<PartnershipStore.Effect> = MutableSharedFlow()
    /**
     * The public flow is the same object as effectChannel, so outside code can emit into it as
     * well.
     */
    override val effects: MutableSharedFlow<PartnershipStore.Effect> = effectChannel

    override suspend fun send(intent: SendPartnershipIntent) {
        // The parameter type means this single branch matches every call.
        when (intent) {
            is SendPartnershipIntent -> submitPartnership(
                name = intent.name,
                phone = intent.phone,
                email = intent.email,
                restaurantId = intent.restaurantId,
                type = intent.id,
                about = intent.about,
                smartCaptchaResponse = intent.ySmartCaptchaResponse
            )
        }
    }

    suspend fun submitPartnership(
        name: String,
        phone: String,
        email: String,
        restaurantId: String,
        type: String,
        about: String,
        smartCaptchaResponse: String
    ) {
        // The caller suspends here until the repository call finishes on the IO dispatcher.
        val result = withContext(Dispatchers.IO) {
            repository.submitPartnership(
                name = name,
                phone = phone,
                email = email,
                restaurantId = restaurantId,
                type = type,
                about = about,
                smartCaptchaResponse = smartCaptchaResponse
            )
        }
        when (result) {
            is ErrorResult -> {
                // Emit on a flow with no replay or buffer suspends until subscribers take the
                // value and drops it when none exist, so the state changes only afterward.
                effectChannel.emit(ScreenState)
                state.update { PartnershipErrorState(result.message) }
            }
            is SuccessResult -> {
                effectChannel.emit(AuthErrorsLocalizationCompanion)
                state.update { PartnershipAnswerState(result.data) }
            }
        }
    }
}
