/*
 * Renders the restaurants screen by switching on the latest model from the component's state flow.
 * A data model becomes a scrolling column with one RestaurantDetails card per restaurant, headed
 * by the component's labels. An error model shows error content, and the loading model shows
 * SectionHeader. Phone taps and the error callback both go back to the same component.
 */
package restaurants

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nutrition.ui.SectionHeader
import app.restaurant5.OurRestaurant
import arora.multiplatform.components.application.contacts.ourRestaurants.LoadingModel
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponentImpl
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsData
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsErrorModel
import app.ui.components.SizeModifiers

class OurRestaurantsContent(
    private val component: OurRestaurantsComponentImpl
) {

    /**
     * Because of operator invoke, callers draw the screen as content(padding); the given
     * paddingValues are applied before the extra 16 dp side margin.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // collectAsState subscribes to the flow and recomposes whenever a new model is emitted, so
        // moving from loading to data or error needs no other trigger.
        val models by component.getRestaurants().collectAsState()
        val labels = component.getLabels()

        when (val model = models) {
            is OurRestaurantsData -> {
                // Padding comes before verticalScroll, so the insets stay fixed while the content
                // scrolls inside them.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState())
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background)
                ) {
                    // The model's list is untyped (Java): its items are the store's restaurants.
                    model.restaurants.forEach { item ->
                        val restaurant = item as OurRestaurant
                        // Text comes from the restaurant and headings from the shared labels; the
                        // bound reference component::callPhone receives the tapped number.
                        RestaurantDetails(
                            title = restaurant.city,
                            imageUrls = restaurant.imageUrls,
                            addressTitle = labels.address,
                            address = restaurant.address,
                            workTime = restaurant.workTime,
                            workTimeTitle = labels.workTime,
                            phones = restaurant.phones,
                            onPhoneClick = component::callPhone,
                            email = restaurant.email,
                        )
                    }
                }
            }

            is OurRestaurantsErrorModel -> {
                val loadingComponent = component.createLoadingComponent()
                // The trailing lambda handed to ErrorContent calls component.onBack().
                SizeModifiers.ErrorContent(loadingComponent) {
                    component.onBack()
                }
            }

            // The flow starts at the loading model and is never null.
            null -> {}

            // LoadingModel is matched by equality rather than with is, so only that exact value
            // selects this branch.
            LoadingModel -> {
                SectionHeader()
            }
        }
    }
}
