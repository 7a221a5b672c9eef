package arora.multiplatform.components.application.menu.component.menuHeaderButton

import com.arkivanov.decompose.value.Value
import menu.headerButton.LocalizationStrings

/**
 * Guest state is observable, while the auth state is a plain value.
 */
interface GuestAuthComponent {
    val guestState: Value<LocalizationStrings>
    val authState: LocalizationStrings

    fun login()
}
