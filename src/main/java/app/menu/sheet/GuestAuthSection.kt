/*
 * Renders the guest sign-in prompt for the menu sheet: a title and message, one row per feature,
 * an illustration and a login button, all on the surface background. The title, message and button
 * text are read directly from component.guestState. The feature list comes from
 * component.authState, which is subscribed, so the rows recompose whenever that value changes.
 * Pressing the button passes control back to the component through login().
 */
package app.menu.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent
import app.ui.composables.ActionButton
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.textPrimary
import app.theme.textSecondary
import pro.arora.mobile.multiplatform.R

@Composable
fun GuestAuthSection(
    component: GuestAuthComponent,
    modifier: Modifier = Modifier
) {
    val colorScheme = MaterialTheme.colorScheme

    // Padding covers only the start, end and bottom, so the title sits against the top edge and
    // any top spacing comes from the caller, as the wrapping Box in MenuFooterContent does.
    Column(
        modifier = modifier
            .background(colorScheme.surface)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
    ) {
        // The base style is 14sp medium in textPrimary. The title raises it to 16sp, the message
        // switches to textSecondary at normal weight, and the feature rows use it unchanged.
        val textStyle = TextStyle(
            color = colorScheme.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        Text(
            text = component.guestState.title,
            style = textStyle.copy(fontSize = 16.sp)
        )
        Text(
            text = component.guestState.message,
            modifier = Modifier
                .padding(top = 12.dp, bottom = 8.dp),
            style = textStyle.copy(color = colorScheme.textSecondary, fontWeight = FontWeight.Normal)
        )

        // subscribeAsState turns the Decompose Value into Compose State, so every new authState
        // recomposes this section; an empty features list simply renders no rows.
        val authState by component.authState.subscribeAsState()
        authState.features.forEach { feature ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_guest_feature),
                    contentDescription = "",
                    tint = colorScheme.secondary
                )
                Text(text = feature, style = textStyle)
            }
        }

        // The illustration has a fixed size of 240 by 190 dp and is centred horizontally, whatever
        // the width of the column.
        Image(
            painter = painterResource(R.drawable.img_guest_auth),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(190.dp)
                .width(240.dp)
        )

        // The click only delegates to component.login(), so whatever follows a login is decided by
        // the component, not by this composable.
        ActionButton(
            text = component.guestState.buttonText,
            onClick = { component.login() },
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )
    }
}
