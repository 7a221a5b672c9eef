/*
 * Builds the reviews screen body as a lambda run inside a BoxWithConstraints and chooses what to
 * draw from the ReviewsModel argument. Data with no reviews gives a banner, a placeholder and an
 * add-review button. A non-empty list scrolls and reports its first visible index to the
 * component. An error model shows the loading animation. All texts are read from component.state,
 * not from the state argument.
 */
package app.reviews.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import app.reviews.ui.ReviewCardContent
import reviews.ErrorModel
import reviews.ReviewsData
import reviews.ReviewsModel
import loading.LoadingAnimationContent
import theme.reviewsBodyTextColor
import theme.reviewsHeadlineTextColor
import pro.arora.mobile.multiplatform.R

/**
 * The returned lambda has BoxWithConstraintsScope as its receiver, so maxHeight and
 * align(Alignment.BottomCenter) below refer to the caller's BoxWithConstraints.
 */
fun reviewsContent(
    state: ReviewsModel,
    component: ReviewsComponent,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    when (state) {
        is ReviewsData -> {
            // The empty branch always draws the add-review button, while the list branch checks
            // feedbackShowButton first.
            if (state.reviews.isEmpty()) {
                // Empty state: header plus a centered placeholder image and texts
                Box(modifier = Modifier.padding(horizontal = 16.dp).height(maxHeight)) {
                    // The banner is drawn first in the Box, so the centered column below is laid
                    // over it.
                    Banner(bannerTitle = component.state.bannerTitle, bannerComposition = component.state.bannerComposition)
                    // The 80dp bottom padding equals the height of the button band (16 + 48 + 16),
                    // so the placeholder is centered in the space above it.
                    Column(
                        modifier = Modifier.fillMaxSize().padding(bottom = 80.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.img_reviews_empty),
                            contentDescription = "",
                            modifier = Modifier.padding(bottom = 28.dp),
                        )
                        Text(
                            text = component.state.placeholderTitle,
                            modifier = Modifier.padding(bottom = 16.dp),
                            color = MaterialTheme.colorScheme.reviewsHeadlineTextColor,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = component.state.placeholderComposition,
                            color = MaterialTheme.colorScheme.reviewsBodyTextColor,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // Modifier order matters here: background comes before padding, so the surface
                // color fills the whole band, and padding(16) around height(48) makes the band
                // 80dp tall.
                ReviewCardContent(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(16.dp)
                        .height(48.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    // The component's onBack opens the new review form (its refresh goes back)
                    onAddReviewClick = component::onBack,
                    title = component.state.button,
                )
            } else {
                // The list state is remembered only while this branch stays in composition, so
                // leaving for the empty branch and coming back starts a fresh state at the top.
                val listState = rememberLazyListState()
                // Keyed on Unit, the collector starts once when the list enters composition, is
                // not restarted on recomposition, and is cancelled when the branch leaves.
                LaunchedEffect(Unit) {
                    // snapshotFlow emits the current index first and afterwards only on change, so
                    // selectTab receives 0 at the start and then each new first visible index.
                    snapshotFlow { listState.firstVisibleItemIndex }
                        .collect { index -> component.selectTab(index) }
                }
                // Leaves room at the bottom for the add-review button when it is shown
                LazyColumn(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = if (state.feedbackShowButton) 80.dp else 0.dp)
                        .height(maxHeight),
                    state = listState,
                ) {
                    // Each review gets one ReviewItem; with no key given, items are identified by
                    // their position.
                    items(state.reviews) { review ->
                        ReviewItem(review = review, component = component)
                    }
                }
                // This is the same 80dp band as in the empty branch and matches the list's bottom
                // padding.
                if (state.feedbackShowButton) {
                    ReviewCardContent(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(16.dp)
                            .height(48.dp)
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        onAddReviewClick = component::onBack,
                        title = component.state.button,
                    )
                }
            }
        }

        is ErrorModel -> {
            // The error state shows the loading animation for component.loading and hands it a
            // callback that calls loadMore.
            LoadingAnimationContent(component.loading) { component.loadMore() }
        }
    }
}
