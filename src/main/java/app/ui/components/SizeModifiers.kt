package app.ui.components

import androidx.compose.runtime.Composable
import arora.multiplatform.components.launch.loading.LoadingAnimationComponent
import loading.LoadingAnimationContent

/** The error view its callers draw: the loading component's error text with a button that calls [onClick]. */
object SizeModifiers {
    @Composable
    fun ErrorContent(loading: LoadingAnimationComponent, onClick: () -> Unit) = LoadingAnimationContent(loading, onClick)
}
