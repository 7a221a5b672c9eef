/*
 * Runs BuildImagesConfig on Dispatchers.IO and, on success, replaces the presenter's state with
 * its result. Returns false on an ErrorResult and true after the state is updated.
 */
package app.event

import app.settings.BuildImagesConfig
import configuration.Configuration2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

class FlowStateUpdater(private val presenter: EventPresenter) {
    suspend fun run(): Boolean {
        return when (val result = withContext(Dispatchers.IO) { BuildImagesConfig(this, presenter.services)() }) {
            is ErrorResult -> false
            is SuccessResult -> {
                // A success payload that is not a Configuration2 throws ClassCastException here
                // rather than returning false.
                presenter.state.update { result.data as Configuration2 }
                true
            }
        }
    } 
}
