/*
 * Draws a row of exactly maxLength slots, one per character of text, with a small round dot in
 * place of each empty slot. Only the empty slot right after the last character, or slot 0 when
 * text is empty, gets the highlighted secondary dot; later empty slots use the border color.
 * Characters at index maxLength or beyond are never drawn.
 */
package app.ui.animatedtext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.borderColor
import theme.getPrimaryColor

@Composable
fun LetterAnimationContent(
    maxLength: Int,
    text: String,
    backgroundDefault: Boolean
) {
    Row(
        horizontalArrangement = l.g,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Slots past the end of text get an empty letter and render as dots.
        for (i in 0 until maxLength) {
            val letter = if (i < text.length) {
                text[i].toString()
            } else {
                ""
            }
            // Holds the character before slot i, or empty when i is 0 or i-1 lies past the text.
            val previousNextLetter = if (i-1 >= 0 && i-1 < text.length) {
                text[i-1].toString()
            } else {
                ""
            }
            // The first empty slot is highlighted (f and w are the scheme's secondary and error, as
            // androidx.compose.material3.c0_2 reads the short names)
            val backgroundColor = if (i==0 && letter=="" || previousNextLetter!="" && letter =="") {
                // Example: maxLength 4 and text "ab" show letters in slots 0 and 1, a secondary
                // dot in slot 2 because its previous character is 'b', and a border-colored dot in
                // slot 3 because index 2 is past the text.
                MaterialTheme.colorScheme.secondary
            } else {
                MaterialTheme.colorScheme.borderColor()
            }
            // When backgroundDefault is true every letter takes the scheme's error color,
            // otherwise the color from getPrimaryColor.
            if (letter!="") {
                Text(
                    text = letter,
                    color = if (backgroundDefault) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.getPrimaryColor(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center)
            } else {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(backgroundColor)
                )
            }
        }
    }
}
