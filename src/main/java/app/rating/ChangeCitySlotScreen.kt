/*
 * Draws the city-change sheet for a new review. Text and labels come from component.field, while
 * the city list and current selection come from the observed component.model. Every user action is
 * passed back to the component. Closing goes to onCloseClick, picking a city to onCitySelect and
 * saving to onSaveButtonPress. The sheet never changes the selection itself; it only redraws when
 * the model reports a new one.
 */
package app.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.media3.common.audio.C
import app.theme.radioUnselected
import theme.textPrimary
import app.theme.textSecondary
import app.ui.PrimaryButton
import arora.multiplatform.components.application.contacts.reviews.newReview.slot.ChangeCitySlotComponent

@Composable
fun ChangeCitySlotContent(component: ChangeCitySlotComponent) {
    // Titles and button text come from field, which is read once per composition and not observed,
    // unlike model.
    val model by C(component.model)
    val field = component.field

    // The column scrolls vertically, so a long city list stays reachable inside the height-limited
    // container.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.p)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        // The whole header row, both icon and title, acts as the close target because the click
        // handler sits on the row.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 22.dp)
                .clickable { component.onCloseClick() }
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has an empty content description, so screen readers get only the title text
            // next to it.
            Icon(
                painter = painterResource(2131230816),
                contentDescription = "",
                modifier = Modifier.padding(end = 12.dp),
                tint = MaterialTheme.colorScheme.f,
            )
            Text(
                text = field.title,
                color = MaterialTheme.colorScheme.f,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.k,
            )
        }

        Text(
            text = field.description,
            modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.textPrimary(),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.j,
        )

        // The selection is read once, so every row compares against the same value; when it is
        // null, no radio button is checked.
        val selectedCity = model.selectedCity
        for (city in model.cities) {
            // Each row is shifted 14dp left of the column padding. Both the row and its radio
            // button call onCitySelect, so tapping the label selects the city as well.
            Row(
                modifier = Modifier
                    .offset(x = (-14).dp)
                    .fillMaxWidth()
                    .height(34.dp)
                    .clickable { component.onCitySelect(city) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A city counts as selected when it equals selectedCity under ==, so two equal
                // city values would both appear checked.
                RadioButton(
                    selected = selectedCity == city,
                    onClick = { component.onCitySelect(city) },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = MaterialTheme.colorScheme.a,
                        unselectedColor = MaterialTheme.colorScheme.radioUnselected(),
                    ),
                )
                Text(
                    text = city.name,
                    color = if (selectedCity == city) {
                        MaterialTheme.colorScheme.textPrimary()
                    } else {
                        MaterialTheme.colorScheme.textSecondary()
                    },
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.k,
                )
            }
        }

        // Saving is only possible once a city with a non-empty name is selected
        PrimaryButton(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .height(48.dp)
                .fillMaxWidth(),
            onClick = component::onSaveButtonPress,
            text = field.saveButtonText,
            enabled = !selectedCity?.name.isNullOrEmpty(),
        )
    }
}
