/*
 * Contract for a store exposing social network state as a StateFlow, refreshed through load.
 */
package mvi.store.restaurant.socialNetworks

import kotlinx.coroutines.flow.StateFlow

interface SocialNetworksStore {
    val state: StateFlow<State>
    sealed interface State

    sealed interface Intent

    suspend fun load()
}
