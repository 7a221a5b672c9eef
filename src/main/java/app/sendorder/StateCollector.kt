/*
 * Forwards each store state emission, in order, to the component's handleStateUpdate.
 */
package app.sendorder

class StateCollector(
    private val component: SendOrderComponentImpl,
) {

    suspend fun collectState() {
        component.store.state.collect {
            component.handleStateUpdate(it)
        }
    }
}
