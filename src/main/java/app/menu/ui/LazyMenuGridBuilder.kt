/*
 * Fills a lazy grid from the menu's category data and builds the state of a single product card.
 * LazyMenuGridBuilder walks the categories in order. Each one gets a full-line header followed by
 * its item cells, and both are wrapped as composable lambdas through composableLambda.
 * ProductStateReducer is a separate state mapper for a product card. It merges product data with
 * the card component's current selections.
 */
package app.menu.ui

import android.graphics.Paint
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import app.catalog.CatalogProduct
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.menu4.MenuCategory
import app.foundation.IndexedKey
import app.menu4.CategoryFilterData
import app.nutrition.NutritionInfo
import app.product.ProductCardComponent
import app.product.ProductCardContent
import app.product.ProductCardState
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import feature.nomenclature.api.Macros

/**
 * Adds a header and the items of every category to the grid; a category with
 * subcategories gets a header and items per subcategory instead.
 */
class LazyMenuGridBuilder(
    private val menu: CategoryFilterData,
    private val selectedCategoryId: MutableIntState,
    private val menuComponent: SinglePageMenuComponent,
    private val layoutDirection: MutableIntState,
    private val hapticFeedback: Paint,
    private val configuration: Double,

    ) : (LazyGridScope) -> Unit {
    /**
     * Runs once per grid build and adds entries to the scope in category order. The grid shows
     * exactly that order: header, items, next header, and so on.
     */
    override fun invoke(scope: LazyGridScope) {
        // Every entry must be a MenuCategory, or the cast throws.
        menu.categories.forEachIndexed { catIndex, entry ->
            val category = entry as MenuCategory
            // A category with children gets no header or items of its own; only its subcategories
            // are shown. A null or empty children list takes the plain branch below.
            if (!category.children.isNullOrEmpty()) {
                // Only one level is walked here; the children of a subcategory are not visited.
                category.children?.let { subCategories ->
                    for (child in subCategories) {
                        // Each child must also be a MenuCategory, or the cast throws.
                        val subCat = child as MenuCategory
                        // The subcategory header spans two cells of the line. It is given the
                        // parent's catIndex, so every subcategory header under one category shares
                        // that index.
                        scope.item(
                            span = {
                                GridItemSpan(
                                    currentLineSpan = 2
                                )
                            },
                            contentType = null,
                            key = null,
                            content = composableLambda(
                                block = PageHeaderItem(
                                    menu,
                                    subCat,
                                    catIndex,
                                    selectedCategoryId,
                                    menuComponent,
                                    layoutDirection
                                ),
                                composable = true,
                                key = -136998671
                            )
                        )
                        // A subcategory with no items still gets its header; the items call below
                        // then adds zero cells.
                        val items = subCat.items
                        // Subcategory cells get stable keys from IndexedKey over the items and use
                        // content type variant 1, which keeps them apart from top-level cells
                        // (variant 0) when the grid reuses item content.
                        scope.items(
                            count = items.size,
                            key = IndexedKey(1, MenuItemKey(0), items),
                            contentType = GridItemContentType(1, items),
                            itemContent = composableLambda(
                                block = SinglePageGridItem(
                                    items = items,
                                    subCategory = subCat,
                                    hapticFeedback = hapticFeedback,
                                    configuration = configuration,
                                    menu = menu,
                                    menuComponent = menuComponent,
                                    variant = 1
                                ),
                                composable = true,
                                key = 1229287273
                            )
                        )
                    }
                }
            } else {
                // A category without children gets one header spanning two cells, built by
                // PageItem rather than PageHeaderItem.
                scope.item(
                    span = {
                        GridItemSpan(
                            currentLineSpan = 2
                        )
                    },
                    contentType = null,
                    key = null,
                    content = composableLambda(
                        block = PageItem(
                            menu,
                            category,
                            catIndex,
                            selectedCategoryId,
                            menuComponent,
                            layoutDirection
                        ),
                        composable = true,
                        key = 1901811573
                    )
                )
                // As above, an empty items list still leaves the header in place.
                val items = category.items
                // Top-level cells pass a null key, so the grid identifies them by position only.
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = GridItemContentType(0, items),
                    itemContent = composableLambda(
                        block = SinglePageGridItem(
                            items = items,
                            subCategory = category,
                            hapticFeedback = hapticFeedback,
                            configuration = configuration,
                            menu = menu,
                            menuComponent = menuComponent,
                            variant = 0
                        ),
                        composable = true,
                        key = 1229287273
                    )
                )
            }
        }
    }
}

/** A composable lambda over [block] (the compiled form of a `@Composable` lambda), as content of the grid's items. */
@Suppress("UNCHECKED_CAST")
private fun <T> composableLambda(block: Any, composable: Boolean, key: Int): T = composableLambdaInstance(key, composable, block) as T

/**
 * Puts the product's title, nutrition, formatted price and options into the card state;
 * the selections are cleared while the current state asks for a reset.
 */
class ProductStateReducer(
    private val product: CatalogProduct,
    private val fallbackTitle: String,
    private val macros: Macros?,
    private val component: ProductCardComponent,
    private val price: Double,
    private val modifiers: List<*>,
) : (ProductCardState) -> ProductCardState {
    /**
     * The incoming state must be a ProductCardContent, or the cast throws. The copy keeps every
     * field not set here.
     */
    override fun invoke(state: ProductCardState): ProductCardState {
        val content = state as ProductCardContent
        // A null product title falls back to fallbackTitle.
        val title = product.title ?: fallbackTitle
        // Nutrition is null when no macros are given, so the card gets no nutrition block.
        val nutrition = if (macros != null) {
            val calories = macros.energy
            val fats = macros.fats
            val proteins = macros.proteins
            val carbohydrates = macros.carbohydrates
            // Arguments are passed in the order energy, proteins, fats, carbohydrates, which
            // differs from the order they are read above.
            NutritionInfo(calories, proteins, fats, carbohydrates)
        } else {
            null
        }
        // The raw price is turned into text by the component's configured formatter at each
        // reduction.
        val formattedPrice = component.settings().priceFormatter().format(price)
        // Selections come from the component's live state, not from the state passed in. When that
        // live state is flagged as reset, they are replaced with an empty map.
        val selections = if ((component.state.value as ProductCardContent).isReset) {
            emptyMap<Any?, Any?>()
        } else {
            (component.state.value as ProductCardContent).selections
        }
        return content.copy(
            nutrition = nutrition,
            title = title,
            price = formattedPrice,
            modifiers = modifiers,
            product = product,
            selections = selections
        )
    }
}
