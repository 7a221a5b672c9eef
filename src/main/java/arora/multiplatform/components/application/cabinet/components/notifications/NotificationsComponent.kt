package arora.multiplatform.components.application.cabinet.components.notifications

import data.store.StateHolder

/**
 * Screen contract for the notifications list, exposing a loading, error or data model.
 */
interface NotificationsComponent {

    fun getState(): StateHolder<Model>

    fun openHome()

    fun openLink(link: String)

    fun dismiss()

    fun goBack()

    interface Model {
        val data: NotificationsData
    }
}
