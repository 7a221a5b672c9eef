/*
 * Loads social networks from the repository on demand and publishes the outcome as either
 * ShowState with the list or ErrorState.
 */
package mvi.store.restaurant.socialNetworks

import feature.restaurant.socialnetworks.domain.model.SocialNetwork
import feature.restaurant.socialnetworks.domain.repository.SocialNetworksRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

class SocialNetworksStoreImpl(
    private val repository: SocialNetworksRepository,
) : SocialNetworksStore {
    /**
     * Starts in ErrorState, so collectors see the error state until a load succeeds.
     */
    private val mutableState = MutableStateFlow<SocialNetworksStore.State>(ErrorState)
    override val state: StateFlow<SocialNetworksStore.State> = mutableState

    override suspend fun load() {
        fetchSocialNetworks()
    }

    private suspend fun fetchSocialNetworks() {
        // The repository call runs on the IO dispatcher, and its result becomes the new state.
        val newState = withContext(Dispatchers.IO) {
            when (val result = repository.fetchSocialNetworks()) {
                is ErrorResult -> {
                    ErrorState
                }
                is SuccessResult -> {
                    ShowState((result as SuccessResult<List<SocialNetwork>>).data)
                }
            }
        }

        // Each load replaces the state wholesale, so an error after an earlier success discards
        // the shown list.
        mutableState.update { newState }
    }
}
