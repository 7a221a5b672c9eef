/*
 * Wraps InfoCard in a full-width card with 6dp vertical spacing; onBtnClick goes to both the card
 * and InfoCard's button, so tapping either runs the same action.
 */
package app.stocks.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.c2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cards.CardUK

@Composable
fun ActionDialog(
    headline: String,
    title: String,
    description: String,
    btnText: String,
    onBtnClick: () -> Unit
) { CardUK(
    modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 6.dp),
    onClick = onBtnClick,
    elevation = c2_2.l(62, 0, currentComposer),
) {
    // Title, description and button text pass straight through; this composable adds only the card
    // frame.
    InfoCard(
        headline = headline,
        title = title,
        onBtnClick = onBtnClick,
        btnText = btnText,
        description = description
    )
}}
