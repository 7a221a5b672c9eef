/*
 * The model that the component publishes decides which of three views is shown, and every label
 * comes from component.strings, not from string resources. In the list branch, each untyped entry
 * is cast to Vacancy, and its fields are forwarded with their section labels to VacancyItem. Each
 * item's click goes back to component.onVacancyClick. The error branch hands the component's
 * loadingComponent and its retry action to LoadingAnimationContent. The list column applies the
 * scaffold padding before the background and the scroll, so the background and the scrolling area
 * stay inside the padded region. A model that matches none of the three branches draws nothing.
 */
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
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.vacancy.model.Vacancy
import loading.LoadingAnimationContent
import loading.LoadingContent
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
import pro.arora.mobile.multiplatform.R

/**
 * Renders the vacancies screen from the component's current model: an empty state, the vacancy
 * list, an error view with retry, or a loading indicator.
 */
@Composable
internal fun VacanciesContent(paddingValues: PaddingValues, component: VacanciesComponentImpl) {

    val strings = component.strings

    // Subscribing to the model here recomposes this whole block whenever the component publishes
    // a new model.
    when (val model = component.model.subscribeAsState().value) {
        is VacanciesData -> {
            // A data model whose list is empty shows the placeholder, not a title with no items
            // under it.
            if (model.vacancies.isEmpty()) {
                // Empty state is centered on the whole screen, without the scaffold padding
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The 56 dp bottom padding shrinks the height that the content is centered in,
                    // so the image and the text sit 28 dp above the true center of the box.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 56.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Image(
                            painter = painterResource(R.drawable.img_vacancies_empty),
                            contentDescription = "",
                            modifier = Modifier.padding(bottom = 14.dp)
                        )
                        // The placeholder is centered text, so long translations wrap
                        // symmetrically under the image.
                        Text(
                            strings.placeholder,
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
                    // The title is inside the scrolling column, so it scrolls away with the list
                    // instead of staying pinned.
                    Text(
                        strings.title,
                        modifier = Modifier.padding(top = 22.dp, bottom = 14.dp),
                        color = MaterialTheme.colorScheme.titleColor,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // VacancyItem takes its arguments by position, so vacancy fields and section
                    // labels must stay in this order; swapping two strings moves text into the
                    // wrong slot without an error.
                    // The model's list is untyped (Java): its items are the store's vacancies.
                    model.vacancies.forEach { vacancy ->
                        vacancy as Vacancy
                        // The trailing lambda captures this loop's vacancy, so each item's click
                        // reports its own entry to component.onVacancyClick.
                        VacancyItem(
                            vacancy.title,
                            vacancy.pay,
                            vacancy.description,
                            vacancy.schedule,
                            strings.scheduleTitle,
                            vacancy.contacts,
                            strings.contactsTitle,
                            vacancy.experience,
                            strings.experienceTitle,
                            vacancy.responsibilities,
                            strings.responsibilitiesTitle,
                            vacancy.requirements,
                            strings.requirementsTitle,
                            strings.onClickReplyButton
                        ) { component.onVacancyClick(vacancy) }
                    }

                }
        }

        is VacanciesErrorModel -> {
            // The error model's own fields are not read here. component::retry is a bound
            // reference, so it always calls retry on this same component instance.
            LoadingAnimationContent(
                component.loadingComponent,
                component::retry
            )
        }

        // This branch has no "is", so it matches by equality with VacanciesLoadingModel, not by
        // type.
        VacanciesLoadingModel -> LoadingContent()
    }
}
