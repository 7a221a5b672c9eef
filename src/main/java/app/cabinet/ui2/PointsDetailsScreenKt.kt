/*
 * Renders the points-history screen from the component's observed model, picking one of three
 * layouts by the state's kind. For content, a scaffold shows a top bar with the localized title
 * and back action. Its body is either an empty-state panel with a return-to-menu button or a
 * scrolling column of history rows. While loading, only a section header is shown, and an error
 * fills the screen with the state's message. All user actions are forwarded to the component's
 * methods, so the screen keeps no state of its own apart from the scroll position.
 */
package app.cabinet.ui2

import arora.multiplatform.components.application.cabinet.components.points.details.DefaultPointsDetailsComponent
import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsContent
import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsError
import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsLoading
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.material3.MaterialTheme
import app.cart2.TitleBar
import app.points.history.PointsHistory
import pro.arora.mobile.multiplatform.R
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import emptystate.EmptyState
import errors.ErrorStateContent
import app.nutrition.ui.SectionHeader

@Composable
fun PointsDetailsScreen(component: DefaultPointsDetailsComponent) {
    // subscribeAsState turns the component's model into Compose state, so each new model
    // recomposes this screen.
    val state by component.model.subscribeAsState()

    // Binding the value to s lets each branch smart-cast it, which the delegated state property
    // cannot be.
    when (val s = state) {
        is PointsDetailsContent -> {
            Scaffold(
                topBar = { PointsDetailsTopBar(s, component) },
                content = { paddingValues ->
                    if (s.pointsHistory.isEmpty()) {
                        // An empty history shows this placeholder instead of an empty column, and
                        // its button calls returnToMenu on the component.
                        EmptyState(
                            imageId = R.drawable.invalid_data,
                            img = s.localization.emptyHistory,
                            text = s.localization.emptyInfo,
                            buttonTxt = s.localization.returnToMenu,
                            onClick = component::returnToMenu,
                            modifier = Modifier.padding(paddingValues).fillMaxSize()
                        )
                    } else {
                        // The scaffold padding is applied before the scroll, so the rows start
                        // below the top bar; rememberScrollState keeps the position across
                        // recompositions.
                        Column(
                            modifier = Modifier
                                .padding(paddingValues)
                                .verticalScroll(rememberScrollState())
                        ) {
                            for (item in s.pointsHistory) {
                                // Every history entry must be a PointsHistory instance, because
                                // the cast throws ClassCastException for any other type.
                                ProfileItemRow.ProfileItem(item = item as PointsHistory)
                            }

                            // The trailing spacer leaves 16dp below the last row when the list is
                            // scrolled to its end.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            )
        }

        // The loading state is matched by equality, so it is a single object rather than a type check.
        PointsDetailsLoading -> {
            SectionHeader()
        }

        is PointsDetailsError -> ErrorStateContent(message = s.message, modifier = Modifier.fillMaxSize())
    }
}

/** The history's top bar: its title and the back arrow (PointsDetailsComposable is its compiled form). */
@Composable
fun PointsDetailsTopBar(state: PointsDetailsContent, component: DefaultPointsDetailsComponent) {
    // Pressing back calls onBackClicked on the component, and the title comes from the same
    // localization as the rest of the content.
    TitleBar(
        title = state.localization.title,
        onBackPress = component::onBackClicked,
        hasShadow = false,
        // The compiled form reads a short-named scheme colour; the surface here
        backgroundColor = MaterialTheme.colorScheme.surface,
    )
}
