package coroutines

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope

/** A component's coroutine scope. */
typealias ComponentScope = CoroutineScope

/** A scope on the main thread that is cancelled when the component's lifecycle is destroyed. */
fun LifecycleOwner.createLifecycleScope(): ComponentScope = coroutineScope()

/** The same scope as [createLifecycleScope]. */
fun LifecycleOwner.componentScope(): ComponentScope = createLifecycleScope()
