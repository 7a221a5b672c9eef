/*
 * Draws a button's label row: a centered icon and title in one tint, and an optional trailing text
 * beside them. When the trailing text is null or empty, the title group takes the whole width.
 */
package app.auth.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import auth.ui.state.ButtonState
import resources.UiAssets

@Composable internal fun LabeledTextContent(state: ButtonState, imageResId: Int, tint: Color) {
    
    Row {
        
        // The weights split the free width 1 : 0.1, so when the trailing box is present the title
        // group gets 1/1.1, about 91%, and is centered within that.
        Row(
            modifier = Modifier.fillMaxWidth().weight(1f),
            horizontalArrangement = Arrangement.Center
        ) {
            
            // The icon is 20dp square with an 8dp gap before the title, and it uses the same tint
            // as the text.
            Icon(
                UiAssets.painter(imageResId, 0),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(20.dp),
                tint = tint
            )
            
            Text(
                text = state.type,
                color = tint,
                fontWeight = FontWeight.f,
                style = MaterialTheme.typography.g
            )
        }
        
        // takeIf drops an empty string, so both null and empty skip the trailing box and leave the
        // title group centered across the full row.
        state.text?.takeIf { it.isNotEmpty() }?.let { text ->
            
            Box(
                modifier = Modifier.weight(0.1f)
            ) {
                
                Text(
                    text = text,
                    color = tint,
                    fontWeight = FontWeight.e,
                    style = MaterialTheme.typography.j
                )
            }
        }
    }
}
