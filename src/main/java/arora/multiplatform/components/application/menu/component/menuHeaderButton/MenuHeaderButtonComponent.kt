package arora.multiplatform.components.application.menu.component.menuHeaderButton

import com.arkivanov.decompose.value.Value
import menu.headerButton.LocalizationStrings

/**
 * Header button whose badge, label, visibility and enabled flag are each observable.
 */
interface MenuHeaderButtonComponent {

    val badgeState: Value<Int>
    val labelState: Value<LocalizationStrings>

    val visibleState: Value<Boolean>

    val enabledState: Value<Boolean>

    fun onClick()

    fun onLongClick()


    /**
     * Called when the menu opens; onDismiss is its counterpart.
     */
    fun onMenuOpened()


    fun onDismiss()

}
