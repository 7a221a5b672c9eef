/*
 * Suspends while collecting the interactor's flow, showing each emitted in-app message through the
 * component.
 */
package app.inapp

class InAppFlowCollector(private val component: InAppMessageManagerImpl) {
    suspend operator fun invoke() {
        val flow = component.inAppInteractor.a()
        flow.collect { inAppMessage ->
            component.showInAppMessage(inAppMessage)
        }
    }
}
