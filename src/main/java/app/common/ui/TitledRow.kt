/*
 * Draws a 56 dp header row. On the left is a semibold title in the theme's primary color, and on
 * the right is a badged notification icon button. The column behind the row is filled with
 * containerColor and gets a 14 dp shadow only when isDialog is true. Tapping the icon calls
 * onClick.
 */
package app.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.getPrimaryColor
import androidx.compose.ui.draw.shadow
import pro.arora.mobile.multiplatform.R

@Composable
fun TitledRow(
    title: String,
    modifier: Modifier = Modifier,
    badgeColor: Color = getPrimaryColor(MaterialTheme.colorScheme),
    badgeCount: Int,
    onClick: () -> Unit,
    isDialog: Boolean,
    containerColor: Color
) {
    // Shadow comes before background in the chain, so it is drawn around the filled rectangle; a 0
    // dp elevation draws none.
    Column(
        modifier = modifier
            .shadow(if (isDialog){14.dp}else{0.dp})
            .background(containerColor, RectangleShape)
    ) {
        // SpaceBetween pushes the title to the start and the badged icon to the end of the
        // full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box (Modifier.padding(start = 16.dp)) {
                Text(
                    title,
                    color = getPrimaryColor(MaterialTheme.colorScheme),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            BadgedBox(
                badge = {
                    Badge {
                        // The badge is shown for every count, so zero still displays a badge
                        // reading 0.
                        Text(badgeCount.toString())
                    }
                },
                modifier = Modifier.padding(end = 16.dp)
            ) {
                IconButton(
                    onClick
                ) {
                    // Tinted with badgeColor, which defaults to the same primary color used for
                    // the title.
                    Icon(
                        // drawable resource id of the row's action icon
                        painter = painterResource(R.drawable.ic_notifications),
                        contentDescription = null,
                        tint = badgeColor
                    )
                }
            }
        }
    }
}
