/*
 * Renders the details screen of a ranks component by reading its observable state and drawing one
 * of four layouts, one per state variant. A ranks payload shows a title, either the rank list or a
 * maximum-rank picture with text, and fixed localized texts about discounts and bonus points. A
 * level payload shows a title, the current level, optional amount lines, an optional remote image
 * and an about section with an optional clickable link. An error state shows a retry card that
 * asks the component to refresh, and the loading state shows a progress spinner.
 */
package app.theme

import app.ranks.details.Error as ErrorState
import app.ranks.details.GalvenorData as LevelData
import app.ranks.details.Data as RanksState
import app.ranks.details.Loading as RanksUiLoading
import app.rank.RankList
import coil3.compose.AsyncImage
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.material3.CircularProgressIndicator
import app.ui.composables.ErrorRetry
import cards.CardUK
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import pro.arora.mobile.multiplatform.R

/**
 * The only input is the component; every visible value comes from its current state, and user
 * actions are routed back to it through refresh and onBack.
 */
@Composable
internal fun RanksDetailsContent(
    component: RanksDetailsComponent,
) {
    // subscribeAsState turns the component's observable state into Compose State, so each new
    // state emitted by the component recomposes this function with the new variant.
    val state by component.stateFlow.subscribeAsState()

    // Copying the delegated state into a local val lets the when branches smart-cast it, which a
    // delegated property cannot be.
    when (val value = state) {
        is RanksState -> {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // titleStyle is shared by the title, the favorite-dishes heading and the info
                // text, so changing it changes all three.
                val titleStyle = TextStyle(
                    color = MaterialTheme.colorScheme.textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                // Title text always shows, whichever of the two branches below is taken.
                Text(
                    value.localization.title,
                    modifier = Modifier.padding(bottom = 16.dp),
                    style = titleStyle
                )
                // bodyStyle differs from titleStyle only in size and weight, so both keep the
                // theme's text color.
                val bodyStyle = TextStyle(
                    color = MaterialTheme.colorScheme.textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )

                // The list of ranks is shown unless there is only one or the user already holds the last one
                if (value.ranksList.size != 1 && value.userRank != value.ranksList.lastOrNull()) {
                    // Shown only in the list branch, so rankInfo never appears together with
                    // maxRankInfo.
                    Text(
                        text = value.rankInfo, modifier = Modifier.padding(bottom = 16.dp), style = bodyStyle
                    )
                    RankList(list = value.ranksList)
                } else {
                    // With an empty list, lastOrNull is null, so this branch is reached only when
                    // userRank is also null; a non-null userRank with an empty list goes to the
                    // list branch with nothing to show.
                    Text(text = value.localization.maxRankTitle, style = bodyStyle)
                    Image(
                        painter = painterResource(R.drawable.ic_ranks_max),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = 16.dp)
                            .height(110.dp)
                            .width(140.dp)
                    )
                    Text(value.maxRankInfo, style = bodyStyle)
                }
                // The texts from here to the end appear in both branches.
                Text(
                    value.localization.yourDiscount,
                    modifier = Modifier.padding(vertical = 16.dp),
                    style = bodyStyle,
                )
                Text(value.localization.youCanPayYourFavoriteDishes, style = titleStyle)
                Text(
                    value.localization.howToGetBonusPoints,
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = bodyStyle,
                )
                // Copying titleStyle with 14 sp keeps the title's weight but matches the body
                // size.
                Text(
                    text = value.localization.info,
                    modifier = Modifier.padding(bottom = 40.dp),
                    style = titleStyle.copy(fontSize = 14.sp)
                )
            }
        }

        is ErrorState -> {
            // The outer clip rounds the surface background at 16 dp, the 4 dp padding insets the
            // content, and the inner clip rounds that inset content at 8 dp; moving background
            // before the first clip would draw square corners.
            CardUK(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .height(120.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                // Retry only calls component.refresh(); the next state reaches this screen through
                // the subscription above.
                ErrorRetry(
                    onRetry = {
                        component.refresh()
                    }
                )
            }
        }

        // Loading is matched by equality rather than with is, so it is compared as a single object
        // value.
        RanksUiLoading -> {
            CardUK(modifier = Modifier.fillMaxSize().height(120.dp)) {
                CircularProgressIndicator()
            }
        }

        is LevelData -> {
            // Unlike the ranks layout, this column fills the width and paints the surface color
            // behind its content.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = value.title,
                    modifier = Modifier.padding(bottom = 12.dp),
                    color = MaterialTheme.colorScheme.textColor,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyLarge
                )
                // Two spans are combined into one text so the prefix and the level share a line
                // but differ in color and weight.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colorScheme.textColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append(value.currentLevelPrefix)
                        }
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        ) {
                            // The leading space separates the level from the prefix, so a prefix
                            // "Level:" and a level "2" read "Level: 2".
                            append(" " + value.currentLevel)
                        }
                    },
                    modifier = Modifier.padding(bottom = 12.dp)
                )
                // Inside with, bare names such as amountToObtain and aboutTitle are read from the
                // level payload.
                with(value) {
                    // Each amount line is drawn only when non-null; both, one or neither can
                    // appear, and each adds its own 12 dp bottom padding.
                    amountToObtain?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(bottom = 12.dp),
                            color = MaterialTheme.colorScheme.textColor,
                            fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    amountToRetain?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(bottom = 12.dp),
                            color = MaterialTheme.colorScheme.textColor,
                            fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    image?.let {
                        println("SVG IMAGE: $it")
                        // Coil's AsyncImage loads the image model asynchronously and fills the
                        // width, with 20 dp below it.
                        AsyncImage(
                            model = it,
                            contentDescription = "ranks image",
                            modifier = Modifier.padding(bottom = 20.dp).fillMaxWidth()
                        )
                    }
                    // The about title and message are always drawn, unlike the optional lines
                    // above them.
                    Text(
                        text = aboutTitle,
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = MaterialTheme.colorScheme.textColor,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = aboutMessage,
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = MaterialTheme.colorScheme.textColor,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // The link text is drawn only when both loyaltyLinkText and loyaltyLink are
                    // non-null; loyaltyLink itself is only tested here, and a click calls
                    // component.onBack.
                    loyaltyLinkText?.takeIf { loyaltyLink != null }?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(top = 4.dp, bottom = 8.dp)
                                .clickable(onClick = component::onBack), // its onBack opens the loyalty link
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.Underline,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // aboutAdditional is always drawn last, and its 20 dp bottom padding ends the
                    // column.
                    Text(
                        text = aboutAdditional,
                        modifier = Modifier.padding(bottom = 20.dp),
                        color = MaterialTheme.colorScheme.textColor,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
