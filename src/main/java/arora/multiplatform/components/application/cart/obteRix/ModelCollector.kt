package arora.multiplatform.components.application.cart.obteRix

import data.store.update
import kotlinx.coroutines.flow.FlowCollector

// Pushes each combined model into the component state when it differs from the current one.
class ModelCollector(
    private val component: ObteRixComponentImpl,
) : FlowCollector<ObteRixViewComponent.Model> {

    override suspend fun emit(value: ObteRixViewComponent.Model) {
        val state = component.state.value
        // This compares with data-class equality, so an identical model never re-sets the holder
        // or re-notifies its observers.
        if (value != state) {
            // The write goes through initialState because state is the same holder exposed as
            // read-only.
            component.initialState.update { value }
        }
    }
}
