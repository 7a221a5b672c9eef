/*
 * Draws the text overlay that sits over a box for the address editor, based on the currently
 * selected address. When there is no address, nothing is drawn. When the address has no delivery
 * polygon, a centered card shows the out-of-delivery-area message. Otherwise a translucent card
 * shows the address, built from its non-empty parts. The invoke extension needs a BoxScope
 * receiver because it aligns its column inside that box, and its strings come from the editor
 * component.
 */
package app.mapaddress

import app.address.selector.AddressEditor
import app.address.selector.AddressSelection
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.getPrimaryColor

/**
 * The class holds the selection to display and the editor that supplies its strings, and its
 * invoke must be called from inside a Box.
 */
class AddressContent(private val address: AddressSelection, val component: AddressEditor) {
    @Composable
    fun BoxScope.invoke(scope: AnimatedVisibilityScope) {
        if (address.address != null) {
            // A missing polygon is treated as outside the delivery area, so the warning card is
            // shown instead of the address text.
            if (address.addressPolygon == null) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The -70dp offset lifts the message above the center. The shadow comes before
                    // the clip so it still shows around the rounded corners, and the background is
                    // drawn after the clip so it takes the rounded shape.
                    Text(
                        modifier = Modifier
                            .offset(y = (-70).dp)
                            .shadow(4.dp, RoundedCornerShape(8.dp))
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(14.dp),
                        text = component.addressStrings.outOfDeliveryArea,
                        color = MaterialTheme.colorScheme.error,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium,

                        )
                }
            } else {
                // The padding comes before the background, so the 16dp sides and the 80dp top stay
                // transparent. The card uses the surface colour at 70% opacity, with a solid 1dp
                // border in the same colour.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(start = 16.dp, top = 80.dp, end = 16.dp)
                        .background(
                            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.7f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .border(
                            1.dp,
                            color = MaterialTheme.colorScheme.surface,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The non-null assertion relies on the outer check of the same address
                    // property.
                    val point = address.address!!
                    // This prints the address to standard output on every recomposition of this
                    // branch.
                    println("yandexmapaddress $point")
                    // The parts are added in this order: district, airport, street, the locality
                    // only when there is no street, then the house. Empty strings are skipped, and
                    // the parts are joined with ", ".
                    val addressSegments = buildList {
                        point?.district?.takeIf { it.isNotEmpty() }?.let { add(it) }
                        point?.airport?.takeIf { it.isNotEmpty() }?.let { add(it) }
                        point?.street?.takeIf { it.isNotEmpty() }?.let { add(it) }
                        // When the street is empty but the house is set, the locality is used in
                        // its place. For example, locality X and house 5 with no street give "X,
                        // 5".
                        if (point?.street.isNullOrEmpty() && point?.house.isNullOrEmpty().not() && point?.locality.isNullOrEmpty()
                                .not()
                        ) point?.locality?.let { add(it) }
                        // When both the street and the house are empty, the locality gets ", ?"
                        // appended, so locality X alone gives "X, ?".
                        if (point?.street.isNullOrEmpty() && point?.house.isNullOrEmpty() && point?.locality.isNullOrEmpty()
                                .not()
                        ) point?.locality?.plus(", ?")?.let { add(it) }
                        // The house always comes last, and when a street exists the locality is
                        // left out, so street Main with house 5 gives "Main, 5".
                        point?.house?.takeIf { it.isNotEmpty() }?.let { add(it) }

                    }.joinToString(", ")

                    Text(
                        text = addressSegments,
                        color = getPrimaryColor(MaterialTheme.colorScheme),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge,
                        modifier = Modifier
                            .padding(16.dp),
                    )

                }
            }
        }

    }
}
