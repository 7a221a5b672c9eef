/*
 * Shows the company's restaurants by collecting the component's restaurant model as Compose state
 * and branching on its type. A single restaurant is shown in full through RestaurantDetails, with
 * headings taken from the component's labels and phone taps sent to callPhone. Two or more
 * restaurants are summarized by a picture and a button that calls openDestination. An empty list,
 * an error model or null draws nothing. The loading model shows a fixed-height card with the
 * spinner from SlotContentLambda.
 */
package app.partnership.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponent
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsData
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsErrorModel
import arora.multiplatform.components.application.contacts.ourRestaurants.LoadingModel
import cards.CardUK
import restaurants.RestaurantDetails
import app.restaurant5.OurRestaurant
import pro.arora.mobile.multiplatform.R

/**
 * Отображение списка предприятий компании
 */
@Composable
fun OurRestaurantsSection(component: OurRestaurantsComponent) {

    Column(Modifier.fillMaxWidth()) {

        // collectAsState turns the flow's latest model into state, so this when runs again each
        // time a new model is emitted.
        when (val model = component.getRestaurants().collectAsState().value) {
            is OurRestaurantsData -> {
                // An empty list matches neither branch below, which leaves the column empty.
                if (model.restaurants.isNotEmpty()) {
                    // For example, a size of 1 shows that restaurant's details inline, while a
                    // size of 2 or more goes to the summary picture and button.
                    if (model.restaurants.size == 1) {
                        Spacer(Modifier.height(24.dp))
                        // The model's list is untyped (Java): its items are the store's restaurants.
                        val restaurant = model.restaurants.first() as OurRestaurant
                        // The city serves as the title, the address and work-time headings come
                        // from the component's labels, and a tap on any phone is forwarded to
                        // callPhone.
                        RestaurantDetails(
                            title = restaurant.city,
                            imageUrls = restaurant.imageUrls,
                            addressTitle = component.getLabels().address,
                            address = restaurant.address,
                            workTime = restaurant.workTime,
                            workTimeTitle = component.getLabels().workTime,
                            phones = restaurant.phones,
                            onPhoneClick = component::callPhone,
                            email = restaurant.email
                        )
                    } else {
                        // The image is decorative, with an empty description; it sits 40dp below
                        // the top as a 200dp square, centered horizontally within the column.
                        Image(
                            painter = painterResource(R.drawable.img_restaurants),
                            contentDescription = "",
                            modifier = Modifier.padding(top = 40.dp)
                                .size(200.dp)
                                .align(Alignment.CenterHorizontally),
                        )
                        // The modifier order builds the button. The outer 16dp and 24dp padding
                        // comes first, then the clip and primary background, then the click area,
                        // then the 44dp by 10dp inner padding. As a result the whole coloured pill
                        // responds to taps, but the outer margin does not.
                        Row(
                            modifier = Modifier.padding(top = 16.dp, bottom = 24.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(MaterialTheme.colorScheme.primary)
                                .clickable { component.openDestination() }
                                .padding(horizontal = 44.dp, vertical = 10.dp)
                                .align(Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The localization has no show-all text: the restaurants screen's title
                            // labels the button that opens it.
                            Text(
                                text = component.getLabels().screenTitle,
                                color = MaterialTheme.colorScheme.onPrimary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.labelMedium,
                            )
                            // A 12dp forward arrow placed 2dp after the label and tinted with the
                            // same onPrimary colour.
                            Icon(
                                painter = painterResource(R.drawable.ic_arrow_forward),
                                contentDescription = "",
                                modifier = Modifier.padding(start = 2.dp).size(12.dp),
                                tint = MaterialTheme.colorScheme.onPrimary,
                            )
                        }
                    }
                }
            }

            is OurRestaurantsErrorModel -> {
            }

            // The flow starts at the loading model and is never null.
            null -> {}

            // This branch compares the model with LoadingModel using ==, unlike the is checks
            // above.
            LoadingModel -> {
                // A full-width card 120dp tall whose content is the shared loading lambda, a
                // spinner centered in a full-width box.
                CardUK(
                    modifier = Modifier.fillMaxWidth().height(120.dp),
                    content = SlotContentLambda.cardLoading
                )
            }
        }
    }


}
