/*
 * Shows a user-points card driven by a UserPointsComponent's observed model. The model is
 * collected as Compose state, so each new value recomposes the card and the when picks one of four
 * states. The content state shows an icon with a label and the points value, and sends taps to the
 * component's onClicked. The empty state draws nothing. The error state hosts BirthdayField in a
 * short rounded card. The loading state draws an empty placeholder card.
 */
package app.cabinet.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.delivery4.getPrimaryColor
import arora.multiplatform.components.application.cabinet.components.points.PointsContent
import arora.multiplatform.components.application.cabinet.components.points.PointsEmpty
import arora.multiplatform.components.application.cabinet.components.points.PointsError
import arora.multiplatform.components.application.cabinet.components.points.PointsLoading
import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponent
import card.CardUK

object PointsContainer {

    /**
     * The caller's modifier goes on the outer card in every branch except PointsEmpty. That branch
     * emits nothing, so it takes no space.
     */
    @Composable
    fun PointsContent(modifier: Modifier, component: UserPointsComponent) {
        // collectAsState without an initial value requires model to be a StateFlow. Its current
        // value is read at once, and later emissions trigger recomposition.
        val model = component.model.collectAsState().value

        when (model) {
            is PointsContent -> {
                // Keyed on component, so the bound reference is built once per component and
                // reused across recompositions. It is built again only when a different component
                // is passed.
                val onClick = remember(component) { component::onClicked }
                CardUK(
                    modifier = modifier.fillMaxSize(),
                    onClick = onClick
                ) {
                    Row(
                        modifier = Modifier.padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A decorative 40dp icon with an empty content description, tinted with
                        // the secondary colour.
                        Icon(
                            modifier = Modifier.size(40.dp),
                            painter = painterResource(R.drawable.price),
                            contentDescription = "",
                            tint = MaterialTheme.colorScheme.secondary
                        )

                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The label is drawn in the primary colour and extra bold, above the
                            // points value drawn in secondary.
                            Text(
                                text = model.yourPoints,
                                color = MaterialTheme.colorScheme.getPrimaryColor(),
                                fontWeight = FontWeight.ExtraBold,
                                style = MaterialTheme.typography.bodyMedium
                            )

                            Text(
                                text = model.points,
                                color = MaterialTheme.colorScheme.secondary,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }

            is PointsEmpty -> {}
            is PointsError -> {
                // Modifier order matters here. The outer 16dp clip bounds a 56dp-tall surface
                // background. The 4dp padding then insets the content to 48dp of height, and the
                // inner 8dp clip rounds that area.
                CardUK(
                    modifier = modifier
                        .clip(RoundedCornerShape(16.dp))
                        .height(56.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                ) {
                    // The error state hosts BirthdayField with the same component, instead of
                    // showing points text.
                    BirthdayField(component)
                }

            }

            is PointsLoading -> {
                // The loading placeholder is full width with an empty body. It has the same 56dp
                // height as the error card.
                CardUK(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(56.dp)
                ) {

                }

            }
        }
    }
}
