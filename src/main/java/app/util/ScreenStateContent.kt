package app.util

import androidx.compose.runtime.Composable
import app.launch.ui.LaunchScreen
import banner.ErrorBanner
import com.arkivanov.decompose.Child
import component.ErrorContent
import component.GeoContent
import component.ScreenState
import geo.GeoConverter
import root.SplashChild

/**
 * Renders a child of the stack by the type of its ScreenState instance.
 */
val ScreenStateContent: @Composable (Child.Created<*, ScreenState>) -> Unit = {
    when (val state = it.instance) {
        is GeoContent -> GeoConverter.convert(state.location, null)
        is ErrorContent -> ErrorBanner.show(state.message)
        is SplashChild -> LaunchScreen.render(state.component)
    }
}
