/*
 * Draws one created child of the root stack according to the kind of its ScreenState. Geo content
 * goes through GeoConverter, an error becomes an ErrorBanner message, the splash child shows its
 * launch screen, and a navigation child hosts its own nested stack.
 */
package app.util

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.stack.StackHost
import app.ui.bottomnav.BottomNavLambda
import app.launch.ui.LaunchScreen
import banner.ErrorBanner
import com.arkivanov.decompose.Child
import component.ErrorContent
import component.GeoContent
import component.ScreenState
import geo.GeoConverter
import root.NavigationStackChild
import root.SplashChild

/**
 * Receives each created child from the Children call in MainActivityContent, and only its instance
 * is read.
 */
val ScreenStateContent: @Composable (Child.Created<*, ScreenState>) -> Unit = {
    when (val state = it.instance) {
        is GeoContent -> GeoConverter.convert(state.location, null)
        is ErrorContent -> ErrorBanner.show(state.message)
        is SplashChild -> LaunchScreen.render(state.component)
        // The application's stack: each child's screen through BottomNavLambda, without animation
        // (defaults bit 4).
        is NavigationStackChild -> StackHost.Children(
            state.component.stack, Modifier.fillMaxSize(), null, BottomNavLambda.content, currentComposer, 0, 4,
        )
    }
}
