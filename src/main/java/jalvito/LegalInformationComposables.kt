/*
 * Draws the legal-information menu: a title row followed by one rounded card that lists each
 * section from the component's state as a tappable row. Each row's click calls the component's
 * openSection with that section, so navigation is left to the component.
 */
package jalvito

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cabinet.components.legalInformation.LegalInformationComponent
import appbar.CartItemRow
import theme.accentText
import pro.arora.mobile.multiplatform.R

@Composable
fun LegalInformationScreen(component: LegalInformationComponent) {
    // subscribeAsState turns the component's Decompose Value into Compose State, so the screen
    // recomposes whenever the sections change.
    val state = component.getState().subscribeAsState().value

    Column(modifier = Modifier.fillMaxWidth().fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        CartItemRow(title = component.getTitle())

        // Padding is applied before clip and background, so the 16dp side margins stay outside the
        // rounded surface card.
        Column(modifier = Modifier.padding(
            start = 16.dp,
            top = 4.dp,
            end = 16.dp).fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surface)){

            state.sections.forEachIndexed { index, legalDocument ->
                TitledActionItem(
                    title = legalDocument.label,
                    onClick = {component.openSection(legalDocument)}
                )
                // Dividers go only between rows: with three sections they follow indexes 0 and 1,
                // and an empty list draws neither rows nor dividers.
                if(index!=state.sections.lastIndex){
                    HorizontalDivider(Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}

@Composable
fun TitledActionItem(title:String,onClick:()->Unit){
    // clickable precedes padding, so the whole padded row responds to taps, while the background
    // is drawn only inside the padding.
    Row(
        modifier = Modifier.clickable { onClick() }.padding(16.dp).fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.99f)),
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title all the width left after the icon, keeping the arrow at the
        // right edge; longer titles are cut to one line with an ellipsis.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().weight(1f),
            color = MaterialTheme.colorScheme.accentText,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium)
        Icon(
            painter = painterResource(id = R.drawable.ic_action_next),
            contentDescription = "",
            tint = MaterialTheme.colorScheme.secondary)
    }
}
