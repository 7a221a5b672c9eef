package Kd

import scopes.ComponentScope
import kotlin.coroutines.CoroutineContext

/**
 * Short name of kotlinx's ContextScope, as the decompiled stores name their scopes.
 */
class d(coroutineContext: CoroutineContext) : ComponentScope(coroutineContext)
