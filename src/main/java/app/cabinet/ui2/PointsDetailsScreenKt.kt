package app.cabinet.ui2

import arora.multiplatform.components.application.cabinet.components.points.details.DefaultPointsDetailsComponent
import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsContent
import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsError
import arora.multiplatform.components.application.cabinet.components.points.details.Empty
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import emptystate.EmptyList
import errorstate.ErrorList
import app.nutrition.ui.SectionHeader

@Composable
fun PointsDetailsScreen(component: DefaultPointsDetailsComponent) {
    // Collecting here recomposes the screen on every emission, so the branch shown always follows
    // the latest value of the flow.
    val state by component.detailsFlow.collectAsState()

    // Binding to s lets the smart cast to PointsDetailsContent hold inside the lambdas, which a
    // delegated property would not allow.
    when (val s = state) {
        is PointsDetailsContent -> {
            Scaffold(
                topBar = { PointsDetailsTopBar(s, component) },
                content = { paddingValues ->
                    if (s.pointsHistory.isEmpty()) {
                        // An empty history still shows the top bar; the empty list fills the whole
                        // content area and offers a way back to the menu.
                        EmptyList(
                            icon = R.drawable.invalid_data,
                            title = s.localization.title,
                            subtitle = s.localization.subtitle,
                            btnText = s.localization.buttonText,
                            onClick = component::returnToMenu,
                            modifier = Modifier.fillMaxSize()
                        )
                    } else {
                        // Scrolls as a plain column, so every history row is composed at once.
                        Column(
                            modifier = Modifier
                                .padding(paddingValues)
                                .verticalScroll(rememberScrollState())
                        ) {
                            for (item in s.pointsHistory) {
                                ProfileItem(null, item)
                            }

                            // Keeps the last row clear of the bottom edge when scrolled to the
                            // end.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            )
        }

        // Empty is matched by equality, so it is a single object rather than a type check.
        Empty -> {
            SectionHeader()
        }

        is PointsDetailsError -> ErrorList(
            error = component.loadingState,
            onBackClicked = { component.onBackClicked() }
        )
    }
}
