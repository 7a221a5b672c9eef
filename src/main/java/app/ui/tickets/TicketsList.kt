/*
 * Shows a component's lottery tickets as a titled section, choosing the layout from the
 * component's current state. The state is subscribed to as Compose state, so each new value
 * recomposes the screen. Nothing is drawn while loading. Once data arrives, an empty list shows a
 * placeholder message. A non-empty list shows a subtitle and a horizontally scrollable row of
 * TicketDetails cards.
 */
package app.ui.tickets

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cabinet.lotteryTickets.TicketsComponent
import arora.multiplatform.components.application.cabinet.lotteryTickets.TicketsLoading
import arora.multiplatform.components.application.cabinet.lotteryTickets.TicketsShowData
import theme.textPrimary
import app.theme.textSecondary
import app.lottery.LotteryTicket

object TicketsList {
    @Composable
    fun TicketsContent(
        component: TicketsComponent,
    ) {
        // subscribeAsState turns the component's state value into Compose State. Reading .value
        // here makes this function recompose whenever the component publishes a new state.
        val state = component.state.subscribeAsState().value

        when (state) {
            // The loading state renders nothing, so the section, including its title, is absent
            // until data is shown.
            TicketsLoading -> {

            }

            is TicketsShowData -> {
                // The first 20 dp of top padding lies outside the background and stays
                // transparent. The second 16 dp lies inside it, spacing the title from the top of
                // the surface-coloured area.
                Column(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(top = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = component.strings.title,
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        color = MaterialTheme.colorScheme.textPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // With no tickets, the placeholder replaces both the subtitle and the card
                    // row. It gets a 16 dp bottom padding that the non-empty branch does not add.
                    if (state.lotteryTickets.isEmpty()) {
                        Text(
                            text = component.strings.placeholder,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 8.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            ),
                            color = MaterialTheme.colorScheme.textSecondary,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    } else {
                        Text(
                            text = component.strings.subtitle,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 8.dp,
                                end = 16.dp,
                            ),
                            color = MaterialTheme.colorScheme.textSecondary,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // rememberScrollState keeps the scroll offset across recompositions, so
                        // new state does not jump the row back to the start.
                        Row(
                            modifier = Modifier.horizontalScroll(rememberScrollState())
                        ) {
                            // The first card gets a 16 dp start padding to line up with the texts
                            // above, and later cards get a 10 dp gap. The cast to LotteryTicket
                            // lets the compiler smart-cast item, which is why item.created
                            // compiles without a second cast.
                            state.lotteryTickets.forEachIndexed { index, item ->
                                TicketDetails.TicketHeader(
                                    modifier = Modifier
                                        .padding(start = if (index == 0) 16.dp else 10.dp),
                                    name = (item as LotteryTicket).name,
                                    date = item.created
                                )
                            }
                        }
                    }

                }
            }
        }
    }
}
