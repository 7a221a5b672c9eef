package app.ui.bottomnav

import androidx.compose.runtime.Composer
import app.menu.ui.SinglePageMenuContent
import app.menu4.MenuComponentImpl
import arora.multiplatform.components.application.ApplicationNavigationComponent.Config
import com.arkivanov.decompose.Child

/**
 * The content of each child of the application's stack (StackHost.Children): it draws the
 * child's screen by the type of its component. Children whose screens are not built draw nothing.
 */
object BottomNavLambda {

    @JvmField
    val content: Function3<Child.Created<Config, Any>, Composer, Int, Unit> = ChildContent()

    private class ChildContent : Function3<Child.Created<Config, Any>, Composer, Int, Unit> {
        override fun invoke(child: Child.Created<Config, Any>, composer: Composer, changed: Int) {
            when (val instance = child.instance) {
                is MenuComponentImpl -> {
                    // The tab the menu asks for is the selected one.
                    val menuState = androidx.media3.common.audio.c.C(instance.state, composer, 0).value
                    SinglePageMenuContent.renderSinglePageMenuBody(instance, menuState.requestedTabIndex, {}, composer, 0)
                }
            }
        }
    }
}
