package product

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.product.ProductDetailsComponent
import app.product.ScreenState
import app.product.isFavorite
import app.recipe.detail.RecipeDetailContent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The product screen of a product's details component: its content once the product and the
 * screen's texts are loaded, nothing before.
 */
@Composable
fun ProductScreen(component: ProductDetailsComponent) {
    val state by component.state.subscribeAsState()
    val screenState = state as ScreenState
    if (screenState.detailProduct == null || screenState.localization == null) return
    // Recommendations load on their own; reading them here redraws the screen when they come.
    component.productContainingComponent.outputFlow.subscribeAsState().value
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        RecipeDetailContent(
            rememberScrollState(),
            screenState,
            component,
            screenState.isFavorite,
            remember { mutableFloatStateOf(0f) },
            remember { mutableStateOf("") },
        )
    }
}
