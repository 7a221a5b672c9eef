/*
 * Contract for the notifications screen: a model holder whose Model exposes NotificationsData,
 * plus navigation, link opening and dismissal.
 */
package arora.multiplatform.components.application.cabinet.components.notifications

import data.store.StateHolder

interface NotificationsComponent {

    fun getState(): StateHolder<Model>

    fun openHome()

    fun openLink(link: String)

    fun dismiss()

    fun goBack()

    /** Opens the notifications screen (the cabinet's notifications row). */
    fun showDetails()

    interface Model {
        val data: NotificationsData
    }
}
