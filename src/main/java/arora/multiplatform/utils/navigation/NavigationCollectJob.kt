/*
 * Suspends while collecting NavigationHub.screenChannel, letting a NavigationFlowCollector turn
 * each value into a push or pop on host's stack.
 */
package arora.multiplatform.utils.navigation

import arora.multiplatform.utils.navigation.NavigationHub

class NavigationCollectJob(
    private val host: AppNavigationComponent,
) {
    suspend fun collect(){
        NavigationHub.screenChannel.collect(NavigationFlowCollector(host))
    }
}
