/*
 * Shows four nutrition figures as a full-width row of title-over-value columns, set between two
 * separators: energy first, then proteins, fats and carbs. All eight labels and values arrive as
 * ready-made text, so any formatting or units come from the caller. Every text uses one shared
 * bold 16sp style in the theme's accent color.
 */
package app.nutrition.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.Separator
import theme.accentText

@Composable
fun NutritionSummary(
    modifier: Modifier,
    kcal: String,
    proteins: String,
    fats: String,
    carbs: String,
    kcaltitle: String,
    proteinstitle: String,
    fatstitle: String,
    carbstitle: String
)
{
    // Read during composition, so the color follows whichever MaterialTheme color scheme is
    // active.
    val accentColor = MaterialTheme.colorScheme.accentText

    val textStyle = TextStyle(
        color = accentColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )

    Column(
        modifier = modifier.then(Modifier)
    ) {
        Separator()

        // SpaceBetween puts the first and last columns at the edges and spreads the remaining
        // width evenly between all four.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        )
        {
            Column()
            {
                Text(text = kcaltitle, style = textStyle)
                Text(text = kcal, style = textStyle)
            }

            Column()
            {
                Text(text = proteinstitle, style = textStyle)
                Text(text = proteins, style = textStyle)
            }

            Column()
            {
                Text(text = fatstitle, style = textStyle)
                Text(text = fats, style = textStyle)
            }

            Column()
            {
                Text(text = carbstitle, style = textStyle)
                Text(text = carbs, style = textStyle)
            }
        }

        Separator()
    }
}
