/*
 * Draws one order card as a row with an image on the left and a text column on the right. The
 * column always shows objectName. Below it, the `state` flag picks one of two layouts. When
 * `state` is true, the order number is shown with either icon controls or an enabled action
 * button. When it is false, only a disabled button labelled with stateText is shown. Every tap is
 * passed to the caller's lambdas, and the card keeps no state of its own.
 */
package app.ui.card3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.getPrimaryColor
import app.ui.composables.ActionButton
import app.ui3.AsyncImage

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

/**
 * Declared on ColumnScope, so it can only be called from inside a Column's content.
 */
@Composable
fun ColumnScope.ActionCard(
    orderCode: String,
    objectName: String,
    state: Boolean,
    stateText: String,
    orderNumber : String,
    orderIndex: Int,
    primaryButtonAction: () -> Unit,
    buttonText: String,
    destinationAction: () -> Unit,
    secondaryRoute: Int,
    menuAction: () -> Unit,
    menuIcon: Int
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

            // The weights split the row as 0.8 to 2, so the image gets about 29% of the width and
            // the text column about 71%. Crop fills the rounded clip without letterboxing.
            AsyncImage(
                orderCode,objectName,
                Modifier
                    .weight(0.8f)
                    .clip(RoundedCornerShape(12.dp))
                    , contentScale = ContentScale.Crop
            )

        // The padding is 8 start, 10 top, 16 end and 10 bottom. SpaceBetween pins the title to the
        // top and the status content to the bottom of the column.
        Column(
            modifier = Modifier
                .weight(2f)
                .padding(8.dp, 10.dp, 16.dp, 10.dp)
                .fillMaxWidth(1f) ,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is capped at two lines and ends in an ellipsis, so a long name cannot push
            // the status content out of the card.
            Text(
                text = objectName,
                color = MaterialTheme.colorScheme.getPrimaryColor(),
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 20.sp)
            )

            if (state){
                Row(
                    modifier = Modifier
                        .fillMaxSize(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = orderNumber,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface)
                    )
                    // Only a positive index shows the icon controls. For example, orderIndex 3
                    // shows "3" between the two icons, while 0 or a negative value shows the
                    // button labelled buttonText instead.
                    if (orderIndex > 0){
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // secondaryRoute is used as a drawable resource id here. Tapping the
                            // icon runs destinationAction. The empty content description leaves
                            // the icon unlabelled for accessibility services.
                            Image(
                                painter = painterResource(id = secondaryRoute),
                                "",
                                modifier = Modifier
                                    .padding(0.dp, 0.dp, 8.dp, 0.dp)
                                    .size(28.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable {
                                            destinationAction.invoke()
                                    }
                            )
                            Text(
                                text = orderIndex.toString(), color = MaterialTheme.colorScheme.getPrimaryColor(),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyMedium,
                                modifier = Modifier
                                    .padding(0.dp, 0.dp, 8.dp, 0.dp)
                            )

                            // menuIcon is also a drawable resource id, and tapping it runs
                            // menuAction.
                            Image(
                                painter = painterResource(id = menuIcon),
                                "",
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable {
                                            menuAction.invoke()
                                    }
                            )
                        }
                    } else{
                        // The fixed 29dp height matches the button in the inactive branch, so both
                        // states give the card the same height.
                        ActionButton(modifier = Modifier.height(29.dp),text = buttonText, onClick = { primaryButtonAction.invoke() },
                            contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 4.dp))
                    }

                }
            } else{
                // This button works only as a status label. It is disabled with a no-op click,
                // shows stateText and is aligned to the column's end edge.
                ActionButton(modifier = Modifier
                    .height(29.dp)
                    .align(Alignment.End),
                    text = stateText,
                    onClick = {},
                    enabled = false,
                    contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 4.dp))
            }



        }

    }
}
