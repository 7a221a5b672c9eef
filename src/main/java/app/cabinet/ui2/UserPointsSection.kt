/*
 * Renders the cabinet's user-points card from the component's observed model, choosing one of four
 * layouts by the model's current variant. Content shows a label, a value and a details link over a
 * filled circle, and a tap anywhere on the card calls onClicked. Error shows a framed card whose
 * only action is an icon button calling onActionClick. Loading shows an empty placeholder card,
 * and None renders nothing.
 */
package app.cabinet.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.delivery4.getLinkColor
import app.delivery4.getPrimaryColor
import app.image.painterResource
import app.ui2.CardUK
import arora.multiplatform.components.application.cabinet.components.points.PointsContent
import arora.multiplatform.components.application.cabinet.components.points.PointsError
import arora.multiplatform.components.application.cabinet.components.points.PointsLoading
import arora.multiplatform.components.application.cabinet.components.points.PointsNone
import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponent
import app.ui.composables.IconButton

/**
 * The caller's modifier goes on the outer card of each branch that draws one, so it sets that
 * card's size and placement.
 */
@Composable
fun UserPointsSection(
    modifier: Modifier,
    component: UserPointsComponent
) {
    // collectAsState without an initial value only exists for a StateFlow, so the first frame uses
    // the flow's current value, and each new value recomposes and re-picks the branch.
    val model by component.model.collectAsState()
    // Copying the delegated value into a local lets the is checks smart-cast content, which Kotlin
    // does not allow on a by-delegated property.
    when (val content = model) {
        is PointsContent -> {
            // The whole card is the tap target; none of the texts or icons inside has a handler of
            // its own.
            CardUK(
                modifier = modifier
                    .fillMaxSize()
                    .height(120.dp),
                onClick = component::onClicked
            ) {
                // A Box stacks its children, so the text column and the circle overlap, and this
                // 12dp start and top padding shifts both.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 12.dp),
                ) {
                    // SpaceBetween pins the label and value to the top and the details row to the
                    // bottom, and the 12dp bottom padding matches the Box's 12dp top.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 12.dp),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Column {
                            Text(
                                text = content.yourPoints,
                                color = getPrimaryColor(MaterialTheme.colorScheme),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            Text(
                                text = content.points,
                                modifier = Modifier.padding(top = 2.dp, bottom = 8.dp),
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            Text(
                                text = content.moreDetails,
                                color = getLinkColor(MaterialTheme.colorScheme),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.labelMedium
                            )
                            Icon(
                                painter = painterResource(2131230815),
                                contentDescription = "",
                                tint = getLinkColor(MaterialTheme.colorScheme)
                            )
                        }
                    }
                    // Decorative circle with an icon
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 100.dp, vertical = 44.dp)
                            .size(90.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.secondary)
                    ) {
                        // The circle is declared after the column, so it draws over it; its
                        // padding places it 112dp from the left (12 plus 100) and 56dp down (12
                        // plus 44), and this 42 by 30dp icon sits 12dp in and 20dp down inside it.
                        Icon(
                            painter = painterResource(2131230889),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 12.dp, top = 20.dp)
                                .height(30.dp)
                                .width(42.dp),
                            tint = MaterialTheme.colorScheme.onSecondary
                        )
                    }
                }
            }
        }

        is PointsError -> {
            // The outer 16dp clip rounds the surface background, the 4dp padding leaves a band of
            // it showing, and the inner 8dp clip rounds the content inside that band.
            CardUK(
                modifier = modifier
                    .clip(RoundedCornerShape(16.dp))
                    .height(120.dp)
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp)),
            ) {
                // This card gets no onClick, so only this button reacts, calling onActionClick.
                IconButton(
                    onClick = {
                        component.onActionClick()
                    }
                )
            }
        }

        // The placeholder matches the 120dp height of the other cards but fills only the width.
        PointsLoading -> {
            CardUK(
                modifier = modifier
                    .fillMaxWidth()
                    .height(120.dp)
            ) {

            }
        }

        // Nothing is emitted here, so the section takes no space.
        PointsNone -> {

        }
    }
}
