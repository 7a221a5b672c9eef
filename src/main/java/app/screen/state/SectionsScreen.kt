/*
 * Renders the sections screen for a CabinetTabsHost by subscribing to cabinetMenuResult and
 * switching on its current value. For MenuData it mounts the two dialog slots, a toolbar and a
 * scrolling list of section cards whose taps go to onSectionClick. MenuError shows ComposeHelpers
 * with a retry callback, and SectionsLoading shows a spinner. Each value emitted by
 * cabinetMenuResult recomposes the function, so the branch on screen follows the latest state.
 */
package app.screen.state

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cabinet.tabs.CabinetTabsHost
import app.dialogs.DialogSlots
import app.error.ErrorComponent
import app.menu5.MenuData
import app.menu5.MenuError
import app.menu5.SectionsLoading
import app.theme.textColor
import app.ui.common.ComposeHelpers
import app.ui.dialog.SlotDialog
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@Composable
fun CabinetTabsHost.ShowSectionsList() {
    // subscribeAsState turns the Decompose Value into Compose State, so every new menu result
    // recomposes this function.
    val state by cabinetMenuResult.subscribeAsState()
    // Binding the value to s lets each branch smart-cast it, which the delegated property itself
    // does not allow.
    when (val s = state) {
        is MenuData -> {
            // The cast to DialogSlots gives access to the primaryDialog and secondaryDialog slots.
            val slots = dialogs as DialogSlots
            SlotDialog(slots.primaryDialog, { onDismissPrimaryDialog() }, true) { child ->
                child.Content()
            }
            // Unlike the primary slot, the secondary child's Content receives this host as its
            // argument.
            SlotDialog(slots.secondaryDialog, { onDismissSecondaryDialog() }, true) { child ->
                child.Content(this@ShowSectionsList)
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                // The first argument is null, and the last three lambdas forward to onBackClick,
                // openCart and onCategoryClick by position, so reordering them changes which
                // handler each callback slot reaches.
                DefaultSearchableMenuComponent(
                    null,
                    s.title,
                    s.toolbarInfo,
                    s.toolbarAction,
                    { onBackClick() },
                    { openCart() },
                    { onCategoryClick() }
                )

                // Leaves a 16 dp gap between the toolbar and the section list.
                Spacer(Modifier.height(16.dp))

                // A plain loop inside a vertically scrolling Column composes every section at once;
                // a long list scrolls below the toolbar.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                // Cards appear in the order of s.sections, and an empty list leaves the scrolling
                // area blank with no placeholder.
                for (section in s.sections) {
                    // Modifier order matters here. The outer padding keeps the gaps between cards
                    // untappable, and the shadow and clip share the same 4 dp shape. The surface
                    // background fills only the clipped card, and the 12 dp inner padding stays
                    // inside the touch area. horizontalScroll comes last, so the content scrolls
                    // sideways when it is wider than the card.
                    Row(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                            .fillMaxWidth()
                            .shadow(4.dp, RoundedCornerShape(4.dp))
                            .clip(RoundedCornerShape(4.dp))
                            .background(MaterialTheme.colorScheme.surface)
                            .clickable { onSectionClick(section) }
                            .padding(12.dp)
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = section.name,
                            color = MaterialTheme.colorScheme.textColor,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // SpaceBetween pushes this icon to the opposite end of the row from the
                        // name, tinted with the secondary color.
                        Icon(
                            painter = painterResource(2131230815),
                            contentDescription = "",
                            tint = MaterialTheme.colorScheme.secondary
                        )
                    }
                }
                }
            }
        }
        is MenuError -> {
            // The error branch shows no toolbar or dialogs, and retry is routed to onRetry.
            ComposeHelpers(
                errorComponent as ErrorComponent,
                onRetry = { onRetry() }
            )
        }
        // SectionsLoading is matched without is, so it is a single object compared by equality.
        SectionsLoading -> {
            // No size or alignment modifiers are applied, so the spinner takes the parent's
            // default placement.
            CircularProgressIndicator()
        }
    }
}
