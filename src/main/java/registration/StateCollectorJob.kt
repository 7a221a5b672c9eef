package registration

import app.promocode.StateMapper
import cart.quarter.DispatchCollector

internal suspend fun TimeSelectComponentImpl.StateCollectorJob() {
        // Maps every store state into component state for as long as scope lives.
        orderTimeSelectStore.state.collect(StateMapper(23, DispatchCollector(25, this), this@StateCollectorJob))
    }
