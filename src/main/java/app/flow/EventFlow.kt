package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** A component's event stream as read-only flow for its collectors. */
fun <T> eventFlow(events: MutableSharedFlow<T>): Flow<T> = events.asSharedFlow()
