package app.reviews.ui

import androidx.compose.runtime.snapshotFlow
import app.screen.state.SnapshotReader
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import kotlinx.coroutines.flow.collectLatest
import state.ObservedState

/**
 * Observes the source state as a snapshot flow and hands each value to the reviews component.
 */
class ReviewsCollector(val source: ObservedState, val component: ReviewsComponent) {
    /**
     * collectLatest cancels work on the previous value when a new snapshot value arrives, so the
     * component only finishes handling the latest one.
     */
    suspend fun invokeSuspend() {
        snapshotFlow(SnapshotReader(source, 1))
            .collectLatest(ReviewsCollectorLambda(component, null))
    }
}
