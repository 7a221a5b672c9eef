/*
 * Draws the events screen as a scrolling column with one action dialog for each event in the
 * component's current model. The class is called like a composable function, and it re-renders
 * whenever the component's model state changes.
 */
package ui.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event2.RestaurantEventsComponentImpl
import app.stocks.ui.ActionDialog

internal class EventListContent(private val state: RestaurantEventsComponentImpl) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // subscribeAsState turns the component's observable model into Compose state, so each new
        // model value recomposes this column.
        val model = state.modelState.subscribeAsState().value
        // The scaffold padding is applied first, then an extra 16 dp gap at the top; scrolling
        // comes before fillMaxSize, and the background fills only the padded area.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(top = 16.dp)
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {
            // Renders one dialog per event, but every dialog shows the same fixed image, name and
            // description; only the button text comes from state.
            model.events.forEach {
                ActionDialog(
                    headline = "https://cdn.example/upload/events-small/event.jpg",
                    title = "Название события",
                    description = "Тизер в две строчки и не более двух для краткого описания",
                    btnText = state.eventSubject.buttonText,
                ) {}
            }
        }
    }
}
