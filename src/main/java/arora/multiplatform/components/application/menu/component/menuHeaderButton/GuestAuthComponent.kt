package arora.multiplatform.components.application.menu.component.menuHeaderButton

import com.arkivanov.decompose.value.Value
import menu.headerButton.GuestAuthMessages
import menu.headerButton.Localization

/**
 * The guest texts are a plain value, while the list of sign-in benefits is observable.
 */
interface GuestAuthComponent {
    val guestState: Localization
    val authState: Value<GuestAuthMessages>

    fun login()
}
