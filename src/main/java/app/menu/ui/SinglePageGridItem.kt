package app.menu.ui

import android.graphics.Paint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.menu4.CategoryFilterData
import app.menu4.MenuCategory
import app.nomenclature.items.Product
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import feature.application.localization.api.LocalizationProvider
import org.koin.core.context.GlobalContext

/**
 * The menu grid's cell for the item at an index of [items] (the products of [subCategory]): a
 * product's card with its name and formatted price; a tap opens the product's screen. Items that
 * are not products (banner groups, the empty marker) draw nothing. [variant] 1 is a subcategory's
 * item, 0 a plain category's.
 */
class SinglePageGridItem(
    private val items: List<*>,
    private val subCategory: MenuCategory,
    private val hapticFeedback: Paint,
    private val configuration: Double,
    private val menu: CategoryFilterData,
    private val menuComponent: SinglePageMenuComponent,
    private val variant: Int,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val product = items[index] as? Product ?: return
        val card: @Composable () -> Unit = {
            val price = remember(product.price) {
                GlobalContext.get().get<LocalizationProvider>().translations.formatPriceSuffixed(product.price)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    // The product screen is chosen by the product's split mode, as the menu's
                    // banners open theirs.
                    .clickable { NavigationHub.navigate(ProductScreen(product.apiType.ordinal, product.id)) }
                    .padding(horizontal = if (menu.productsPerRow == 1) 16.dp else 8.dp, vertical = 8.dp),
            ) {
                Text(product.name, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Medium)
                Text(price, style = MaterialTheme.typography.bodyMedium)
            }
        }
        (card as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The key of a menu item in the grid: a product's or a banner group's id, the marker itself otherwise. [variant] 0 is the menu grid's. */
class MenuItemKey(private val variant: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (item) {
        is Product -> item.id
        is app.nomenclature.items.GroupItem -> item.id
        else -> item ?: Unit
    }
}

/** The content type of every item of a grid section: its [kind] (1 subcategory items, 0 category items). */
class GridItemContentType(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}
