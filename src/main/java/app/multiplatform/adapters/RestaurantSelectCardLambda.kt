package app.multiplatform.adapters

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import app.ui.composables.RestaurantSelectButton

/**
 * Content of a restaurant selection card: a single button whose click runs
 * the component action selected by [action].
 */
internal fun restaurantSelectCardContent(
    component: RestaurantSelectComponent,
    action: Int
): @Composable ColumnScope.() -> Unit = {
    val onClick = remember(component) { RestaurantSelectAction(component, action) }
    RestaurantSelectButton(onClick = onClick)
}
