/*
 * Lays out one vacancy card: fixed header texts, then optional titled sections, then a full-width
 * reply button. Each section pairs a title with its text, and the sections come in a fixed order
 * from schedule to requirements, each skipped when its text is blank.
 */
package ui.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton

/**
 * One vacancy of the vacancies screen: its title, pay and description, then its schedule,
 * contacts, experience, responsibilities and requirements, each under its section title, and the
 * reply button ([buttonText]), which calls [onClick].
 */
@Composable
fun VacancyItem(
    title: String,
    pay: String,
    description: String,
    schedule: String,
    scheduleTitle: String,
    contacts: String,
    contactsTitle: String,
    experience: String,
    experienceTitle: String,
    responsibilities: String,
    responsibilitiesTitle: String,
    requirements: String,
    requirementsTitle: String,
    buttonText: String,
    onClick: () -> Unit,
) {
    // The bottom padding leaves 12dp under each card, so cards stacked in a list don't touch.
    Card(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
            // Pay sits 4dp under the title in medium weight; the description follows 8dp lower and
            // is shown even when blank.
            Text(pay, modifier = Modifier.padding(top = 4.dp), fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
            Text(description, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium)
            // A section the vacancy leaves empty is not shown.
            listOf(
                scheduleTitle to schedule,
                contactsTitle to contacts,
                experienceTitle to experience,
                responsibilitiesTitle to responsibilities,
                requirementsTitle to requirements,
            ).filter { it.second.isNotBlank() }.forEach { (sectionTitle, text) ->
                Text(sectionTitle, modifier = Modifier.padding(top = 12.dp), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelLarge)
                // The 2dp gap ties each text to its section title, and the 12dp gap above each
                // title separates the sections; for example, a blank schedule and blank contacts
                // make experience the first section shown.
                Text(text, modifier = Modifier.padding(top = 2.dp), style = MaterialTheme.typography.bodyMedium)
            }
            // The button is always shown and fills the card width, 16dp below the last section or
            // the description.
            PrimaryButton(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), onClick = onClick) { Text(buttonText) }
        }
    }
}
