/*
 * Renders a person-count picker from the component's observed state: nothing while the state is
 * Empty, and once it is Loaded, a rounded card with the title on the left and count controls on
 * the right. Taps go back to the component through increase and decrease, and the component then
 * emits the next state for this view to redraw. Drawables are chosen by a dark flag that defaults
 * to the system theme. An error line appears under the card when the count is zero and editing is
 * allowed.
 */
package ui.personcount

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.getAccentColor
import theme.getPrimaryColor
import app.profile.ErrorStateContent
import arora.multiplatform.components.application.order.createOrder.personCount.PersonCountComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import pro.arora.mobile.multiplatform.R

object PersonCountContent {

    @Composable
    fun PersonCountView(
        component: PersonCountComponent,
        isDark: Boolean = isSystemInDarkTheme(),
    ) {
        // Subscribing to personCount recomposes this view on each new state, and state is
        // smart-cast in the Loaded branch.
        when (val state = component.personCount.subscribeAsState().value) {
            // Empty draws nothing, so the picker takes no space until data is loaded.
            PersonCountUiState.Empty -> {
            }

            is PersonCountUiState.Loaded -> {
                // run lets title, count, maxCount, isHighlighted and isReadOnly be read without
                // the state prefix.
                state.run {
                    // Each of the four icon pairs picks a dark or light drawable from the same
                    // isDark flag, so a caller can force a theme by passing the flag explicitly.
                    val emptyImageRes = if (isDark) {
                        R.drawable.ic_modifier_add_dark
                    } else {
                        R.drawable.ic_modifier_add
                    }
                    val imageRes = if (isDark) {
                        R.drawable.ic_modifier_plus_dark
                    } else {
                        R.drawable.ic_modifier_plus
                    }
                    // The decrease icon ids are integer literals, chosen by the same flag and
                    // passed to painterResource like the R references.
                    val downRes = if (isDark) {
                        2131230838
                    } else {
                        2131230837
                    }
                    // This icon replaces the plus icon once count reaches maxCount.
                    val maxRes = if (isDark) {
                        R.drawable.ic_modifier_plus_disabled_dark
                    } else {
                        R.drawable.ic_modifier_plus_disabled
                    }
                    // The outer column holds the card and, below it, the optional error line.
                    Column(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.background)
                            .padding(top = 20.dp)
                    ) {
                        // Padding, then clip, then background gives a 16 dp side inset and a
                        // rounded 12 dp surface; SpaceBetween pushes the title left and the
                        // controls right.
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(12.dp))
                                .background(MaterialTheme.colorScheme.surface)
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = title,
                                    color = if (isHighlighted) {
                                        getAccentColor(MaterialTheme.colorScheme)
                                    } else {
                                        MaterialTheme.colorScheme.getPrimaryColor()
                                    },
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                            // Read-only mode hides every control, leaving only the title, and it
                            // also suppresses the error line below.
                            if (!isReadOnly) {
                                // A positive count shows the minus, number and plus trio, while
                                // zero or below shows a single add button. For example, count 2
                                // with maxCount 4 shows minus, 2, plus.
                                if (count > 0) {
                                    Row(
                                        modifier = Modifier.wrapContentWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        // Clip comes before clickable so the ripple follows the 8
                                        // dp corners, and the end padding lies outside the tap
                                        // area.
                                        Image(
                                            painter = painterResource(downRes),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .padding(end = 8.dp)
                                                .size(28.dp)
                                                .clip(RoundedCornerShape(8.dp))
                                                .clickable {
                                                    // This is reachable only while count > 0, since this
                                                    // button is not drawn otherwise.
                                                    component.decrease()
                                                },
                                        )
                                        Text(
                                            text = "$count",
                                            modifier = Modifier.padding(end = 8.dp),
                                            color = if (isHighlighted) {
                                                getAccentColor(MaterialTheme.colorScheme)
                                            } else {
                                                MaterialTheme.colorScheme.getPrimaryColor()
                                            },
                                            fontWeight = FontWeight.SemiBold,
                                            style = MaterialTheme.typography.bodyMedium,
                                        )
                                        // Only the drawable depends on the limit: at count ==
                                        // maxCount (say 4 of 4) the disabled icon shows, and the
                                        // same click handler is attached in both cases.
                                        Image(
                                            painter = painterResource(
                                                if (count == maxCount) maxRes else imageRes
                                            ),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(28.dp)
                                                .clip(RoundedCornerShape(8.dp))
                                                .clickable {
                                                    component.increase()
                                                }
                                        )
                                    }
                                } else {
                                    // The zero-count add button calls the same increase as the
                                    // plus icon, so the next count comes from the component.
                                    Image(
                                        painter = painterResource(emptyImageRes),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(28.dp)
                                            .clip(RoundedCornerShape(8.dp))
                                            .clickable {
                                                component.increase()
                                            },
                                    )
                                }
                            }
                        }
                        // The error shows only when editing is allowed and count is exactly 0; a
                        // negative count shows the add button but no error.
                        if (!isReadOnly && count == 0) {
                            // errorText is read from the state explicitly and inset 16 dp on each
                            // side to line up with the card above.
                            ErrorStateContent(
                                state.errorText,
                                modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}
