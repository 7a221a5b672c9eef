/*
 * Lays out the single-page menu screen as one vertically scrolling Column. At the top is the order
 * destination header. Below it, the animated upper blocks are shown only while the app bar is not
 * white. The single-page menu body comes last. Vertical drags on the column are also sent to the
 * lazy scrollable.
 */
package app.menu.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.input.pointer.pointerInput
import app.lazy.SwipeableLazyScrollable
import app.menu.ui2.OrderDestinationHeaderContent
import app.menu2.MenuPageHost
import app.pointer.VerticalDragInputHandler
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import kotlinx.coroutines.CoroutineScope

@Composable
fun MenuScreenContent(
    scope: CoroutineScope,
    lazyState: SwipeableLazyScrollable,
    presenter: MenuPageHost,
    selectedCategoryIndex: Int,
    onBack: () -> Unit,
    isAppbarWhite: State<Boolean>,
) {
    // The drag handler is remembered per scope and lazyState, so a new handler is built only when
    // one of them changes. The pointerInput key stays Unit.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .pointerInput(Unit, remember(scope, lazyState) { VerticalDragInputHandler(2, scope, lazyState) })
    ) {
        // The order destination header, with the header button at its end.
        OrderDestinationHeaderContent(
            component = presenter.orderDestinationHeader,
            menuHeaderButtonComponent = presenter.menuHeader,
        )
        // The upper blocks animate out once isAppbarWhite becomes true and come back when it turns
        // false.
        AnimatedVisibility(visible = !isAppbarWhite.value) {
            MenuAnimatedContent(
                presenter = presenter,
            )
        }
        // The presenter's menu must be a SinglePageMenuComponent, or the cast throws.
        SinglePageMenuContent.renderSinglePageMenuBody(presenter.menu as SinglePageMenuComponent, selectedCategoryIndex, onBack, currentComposer, 0)
    }
}
