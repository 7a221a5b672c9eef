/*
 * Renders one cell of a lazy grid of search results by looking up items[index] and picking a
 * composable for it. Banner groups go to BannerSection, product entries get a card chosen by
 * mode.productsPerRow, mode.alternateCard and the entry's detailed flag, and the unknown marker
 * draws nothing. Clickable cards receive PushHandler objects built from callbacks, the entry and a
 * number that differs for each card slot, remembered so they survive recomposition. The grid is
 * expected to call the object once per index within items.
 */
package app.screen.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.banner.Banner
import app.banner.Banners
import app.banner.ProductItem
import app.banner.UnknownBanners
import app.banner.ui.BannerSection
import app.menu.category.CategoryComponent
import app.menu.category.ProductsRow
import app.product.list.ProductListItem
import app.product.ui.CompactProductCard
import app.recipe.ui.ProductCard
import app.recipe.ui.ProductRowCard
import app.recipe.ui.ProductTile

/**
 * Implements the grid item content type directly, so one instance can serve every index; the list,
 * layout mode and callbacks are fixed for its lifetime.
 */
class SearchResultItem(
    val items: List<Banner>,
    val mode: ProductsRow,
    val callbacks: CategoryComponent
) : @Composable (LazyGridItemScope, Int) -> Unit {
    /**
     * Index must lie in 0 until items.size, otherwise the list lookup throws before anything is
     * drawn.
     */
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        val banner = items[index]
        // Type checks come first and the UNKNOWN marker is matched by equality; any Banner that is
        // none of these throws NoWhenBranchMatchedException.
        when (banner) {
            is Banners -> BannerSection(banner.banners)

            is ProductItem -> {
                Column(
                    modifier = Modifier.background(MaterialTheme.colorScheme.background),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only 1 and 2 products per row have layouts; any other count, such as 3 or 0,
                    // leaves this column empty.
                    when (mode.productsPerRow) {
                        1 -> {
                            // Detailed entries use the compact card, which is given a transparent
                            // background and no click handlers, so taps on it never reach
                            // callbacks from this code.
                            if (banner.detailed) {
                                CompactProductCard(
                                    banner.image,
                                    banner.name,
                                    banner.subtitle.orEmpty(),
                                    Color.Transparent,
                                    banner.price,
                                    null,
                                    banner.attributes,
                                    banner.productDescriptionType,
                                    banner.slotLabel
                                )
                            } else {
                                // A null subtitle becomes an empty string, and the item is enabled
                                // only when the entry has at least one variant, so an empty
                                // variants list shows it disabled.
                                val subtitle = banner.subtitle.orEmpty()
                                val hasVariants = banner.variants.isNotEmpty()
                                // Statuses 1, 6 and 7 mark the product
                                val marked = banner.status == 1 || banner.status == 6 || banner.status == 7
                                // Keyed on callbacks and banner, the same handler is reused across
                                // recompositions until either changes; the numbers 0 and 1 here
                                // differ from 2 and 3 for the row card and 4 and 5 for the tile,
                                // so all six slots build distinct handlers.
                                val onClick = remember(callbacks, banner) { PushHandler(callbacks, banner, 0) }
                                val onSecondaryClick = remember(callbacks, banner) { PushHandler(callbacks, banner, 1) }
                                // The list item shows listDetails, while the tile layout passes
                                // tileDetails instead.
                                ProductListItem(
                                    banner.image,
                                    banner.name,
                                    subtitle,
                                    banner.buttonText,
                                    banner.buttonTextRow,
                                    onClick = onClick,
                                    details = banner.listDetails,
                                    sku = banner.sku,
                                    attributes = banner.attributes,
                                    enabled = hasVariants,
                                    productDescriptionType = banner.productDescriptionType,
                                    slotLabel = banner.slotLabel,
                                    onSecondaryClick = onSecondaryClick,
                                    quantity = banner.quantity,
                                    marked = marked
                                )
                            }
                        }

                        2 -> {
                            // With two per row, detailed entries get the same ProductCard either
                            // way; alternateCard only swaps the non-detailed layout between a row
                            // card and a tile.
                            if (mode.alternateCard) {
                                if (banner.detailed) {
                                    // ProductCard receives no click lambdas here, and its enabled
                                    // state follows the same non-empty variants rule as the list
                                    // item.
                                    ProductCard(
                                        imageUrl = banner.image,
                                        title = banner.name,
                                        subtitle = banner.subtitle.orEmpty(),
                                        priceText = banner.price,
                                        sku = banner.sku,
                                        badge = banner.badge,
                                        buttonText = banner.buttonText,
                                        buttonTextRow = banner.buttonTextRow,
                                        attributes = banner.attributes,
                                        enabled = banner.variants.isNotEmpty(),
                                        productDescriptionType = banner.productDescriptionType,
                                        slotLabel = banner.slotLabel
                                    )
                                } else {
                                    val onClick = remember(callbacks, banner) { PushHandler(callbacks, banner, 2) }
                                    val onSecondaryClick = remember(callbacks, banner) { PushHandler(callbacks, banner, 3) }
                                    // Statuses 1, 6 and 7 mark the product
                                    val marked = banner.status == 1 || banner.status == 6 || banner.status == 7
                                    // The row card takes quantity, the marked flag and the note,
                                    // but no subtitle, sku, price or details.
                                    ProductRowCard(
                                        imageUrl = banner.image,
                                        title = banner.name,
                                        buttonText = banner.buttonText,
                                        buttonTextRow = banner.buttonTextRow,
                                        attributes = banner.attributes,
                                        onClick = onClick,
                                        onSecondaryClick = onSecondaryClick,
                                        quantity = banner.quantity,
                                        marked = marked,
                                        note = banner.note
                                    )
                                }
                            } else {
                                if (banner.detailed) {
                                    ProductCard(
                                        imageUrl = banner.image,
                                        title = banner.name,
                                        subtitle = banner.subtitle.orEmpty(),
                                        priceText = banner.price,
                                        sku = banner.sku,
                                        badge = banner.badge,
                                        buttonText = banner.buttonText,
                                        buttonTextRow = banner.buttonTextRow,
                                        attributes = banner.attributes,
                                        enabled = banner.variants.isNotEmpty(),
                                        productDescriptionType = banner.productDescriptionType,
                                        slotLabel = banner.slotLabel
                                    )
                                } else {
                                    val subtitle = banner.subtitle.orEmpty()
                                    val hasVariants = banner.variants.isNotEmpty()
                                    // Handlers 4 and 5 are remembered the same way as in the other
                                    // layouts.
                                    val onClick = remember(callbacks, banner) { PushHandler(callbacks, banner, 4) }
                                    val onSecondaryClick = remember(callbacks, banner) { PushHandler(callbacks, banner, 5) }
                                    // The tile gets tileDetails and no quantity or marked flag,
                                    // unlike the list item and row card.
                                    ProductTile(
                                        banner.image,
                                        banner.name,
                                        subtitle,
                                        banner.buttonText,
                                        banner.buttonTextRow,
                                        onClick = onClick,
                                        details = banner.tileDetails,
                                        sku = banner.sku,
                                        attributes = banner.attributes,
                                        enabled = hasVariants,
                                        productDescriptionType = banner.productDescriptionType,
                                        slotLabel = banner.slotLabel,
                                        onSecondaryClick = onSecondaryClick
                                    )
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }

            // An UNKNOWN entry takes its grid cell but composes nothing.
            UnknownBanners.UNKNOWN -> {}

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
