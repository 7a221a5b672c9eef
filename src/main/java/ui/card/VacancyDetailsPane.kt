/*
 * Shows a compact, horizontally scrolling strip of vacancies from the contacts component's
 * vacancies child, with a header row that leads to the chat. The child's model is read through a
 * Decompose subscription, so the strip recomposes when that model changes. Nothing is drawn unless
 * the model is a VacanciesData with at least one vacancy. Header texts come from the contacts
 * component's strings, but the per-card button label comes from the vacancies component's own
 * strings. Navigation goes back to the contacts component: the header link calls navigateHome, and
 * every card calls openVacancies.
 */
package ui.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.vacancy.model.Vacancy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.media3.common.audio.h
import arora.multiplatform.components.application.contacts.vacancies.VacanciesData
import contacts.ContactsComponent
import theme.titleColor
import pro.arora.mobile.multiplatform.R

/**
 * Takes the parent contacts component, not the vacancies one, because it uses both the child's
 * model and the parent's navigation calls.
 */
@Composable
fun VacancyDetailsPane(component: ContactsComponent) {
    val vacanciesComponent = component.vacancies
    val strings = component.strings

    // Подписываемся на модель
    when (val model = vacanciesComponent.model.subscribeAsState().value) {
        is VacanciesData -> {
            // An empty list draws nothing at all, unlike the full vacancies screen, which shows a
            // placeholder.
            if (model.vacancies.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            strings.vacanciesTitle,
                            color = MaterialTheme.colorScheme.titleColor,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyLarge
                        ) // текст заголовка
                        // Only the label and the arrow are tappable, not the whole header row; a
                        // tap calls component.navigateHome().
                        Row(
                            modifier = Modifier.clickable { component.navigateHome() },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                strings.chatButton,
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.labelMedium
                            ) // текст к чату
                            Icon(
                                painter = painterResource(R.drawable.ic_arrow_forward),
                                contentDescription = "",
                                modifier = Modifier.size(12.dp),
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                    }

                    // This row has no horizontal padding of its own, so cards scroll from edge to
                    // edge. Each card's 16 dp start padding supplies the gap: with three cards
                    // there are 16 dp before each one and none after the last.
                    Row(
                        modifier = Modifier
                            .padding(top = 14.dp)
                            .horizontalScroll(rememberScrollState())
                    ) {
                        model.vacancies.forEach {
                            // The model's list is untyped (Java): its items are the store's vacancies.
                            it as Vacancy
                            // The trailing lambda does not use the current vacancy, so every card
                            // makes the same component.openVacancies() call, whichever vacancy was
                            // tapped.
                            h(
                                Modifier.padding(start = 16.dp),
                                it.title,
                                it.pay,
                                it.description,
                                vacanciesComponent.strings.moreDetailsButton
                            ) { component.openVacancies() }
                        }
                    }
                }
            }
        }

        else -> {}
    }
}
