/*
 * Suspends on the interactor's b call, delegating entirely to the component.
 */
package app.inapp

class InAppInteractionJob(private val component: InAppMessageManagerImpl) {
    suspend operator fun invoke() {
        component.inAppInteractor.b()
    }
}
