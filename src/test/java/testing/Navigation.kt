package testing

import arora.multiplatform.utils.navigation.NavigationHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Adds each screen the navigation hub sends to [sent]; cancel the returned scope to stop. */
fun collectScreens(sent: MutableList<Any>): CoroutineScope =
    CoroutineScope(Dispatchers.Unconfined).apply { launch { NavigationHub.screenChannel.collect { sent += it } } }
