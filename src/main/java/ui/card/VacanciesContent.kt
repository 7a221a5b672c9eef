package ui.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.contacts.vacancies.VacanciesComponentImpl
import arora.multiplatform.components.application.contacts.vacancies.VacanciesData
import arora.multiplatform.components.application.contacts.vacancies.VacanciesErrorModel
import arora.multiplatform.components.application.contacts.vacancies.VacanciesLoadingModel
import theme.hintColor
import theme.titleColor

/**
 * Renders the vacancies screen from the component's current model: an empty state, the vacancy
 * list, an error view with retry, or a loading header.
 */
@Composable
fun VacanciesContent(paddingValues: PaddingValues, component: VacanciesComponentImpl) {

    val strings = component.strings

    // Collecting the state flow here recomposes this whole block whenever the component publishes
    // a new model.
    when (val model = component.model.collectAsState().value) {
        is VacanciesData -> {
            // An empty list shows a centered placeholder instead of a title with nothing under it.
            if (model.vacancies.isEmpty()) {
                // Empty state is centered on the whole screen, without the scaffold padding
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The 56 dp bottom padding lifts the centered content above the true middle of
                    // the box.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 56.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // An empty content description means accessibility services skip this
                        // image.
                        Image(
                            painter = painterResource(2131231015),
                            contentDescription = "",
                            modifier = Modifier.padding(bottom = 14.dp)
                        )
                        // The empty state reuses the dalleMexSubtitle string rather than a
                        // vacancies-specific one.
                        Text(
                            strings.dalleMexSubtitle,
                            color = MaterialTheme.colorScheme.hintColor,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center
                        )

                    }
                }
            } else
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(horizontal = 16.dp)
                        .background(MaterialTheme.colorScheme.background)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Scaffold padding is applied before the horizontal 16 dp, so the list clears
                    // the bars and keeps side margins.
                    Text(
                        strings.vacanciesTitle,
                        modifier = Modifier.padding(top = 22.dp, bottom = 14.dp),
                        color = MaterialTheme.colorScheme.titleColor,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // VacancyItem takes its arguments by position, so vacancy fields and section
                    // labels must stay in this order; swapping two strings moves text into the
                    // wrong slot without an error.
                    model.vacancies.forEach { vacancy ->
                        VacancyItem(
                            vacancy.title,
                            vacancy.pay,
                            vacancy.composition,
                            vacancy.schedule,
                            strings.restaurantEventsTitle,
                            vacancy.contacts,
                            strings.partnershipTitle,
                            vacancy.experience,
                            strings.reviewsTitle,
                            vacancy.conditions,
                            strings.allButton,
                            vacancy.requirements,
                            strings.socialMediaTitle,
                            strings.socialMediaSubtitle
                        ) { component.onVacancyClick(vacancy) }
                    }

                }
        }

        is VacanciesErrorModel -> {
            // Passing the retry reference lets the error view ask the component to load again.
            ErrorContent(
                component.errorStrings,
                component::retry
            )
        }

        // The loading model is matched as a single object, not by type.
        VacanciesLoadingModel -> SectionHeader()
    }
}
