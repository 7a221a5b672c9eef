/*
 * Mirrors each order time store state into the component's state, converted using the translated
 * today label.
 */
package registration


internal suspend fun TimeSelectComponentImpl.StateCollectorJob() {
        orderTimeSelectStore.state.collect { state -> updateState { state.toTimeSelectState(strings.orderTime.today) } }
    }
