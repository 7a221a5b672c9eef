package coroutine

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope

/** A scope on the main thread that is cancelled when the component's lifecycle is destroyed. */
fun LifecycleOwner.componentScope(): CoroutineScope = coroutineScope()
