package app.gallery

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.banner.BannerItem

/**
 * Страница пейджера с изображением баннера.
 */
internal fun pagerImagePage(
    items: ArrayList<BannerItem>,
): @Composable PagerScope.(page: Int) -> Unit = { index ->
    ComposeCard.ImageCard(image = items[index].image)
}
