package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** A store-owned scope: a supervisor job on [context], with [dispatcher] on top of it. */
fun createScope(context: CoroutineContext, dispatcher: CoroutineContext): ComponentScope =
    CoroutineScope(SupervisorJob() + context + dispatcher)
