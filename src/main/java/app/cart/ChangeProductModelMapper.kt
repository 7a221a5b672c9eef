package app.cart

import app.cart4.CartProduct
import app.enums.SplitMode
import app.koin.KoinApp
import app.pagemenu.SinglePageMenuCategory
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.menu.pageMenu.store.Data
import feature.nomenclature.menu.pageMenu.store.Error
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import app.nomenclature.items.Product as MenuProduct

/**
 * The change-product screen of the menu state and the cart: the products of category [categoryId]
 * (a top-level category or a subcategory), each with the count the cart holds of it. Each new
 * model drops the pending marks, as the states it waits for have come.
 */
fun SinglePageMenuStore.State.toChangeProductModel(categoryId: String, cartState: CartStore.State): ChangeProductModel {
    val products = when (this) {
        is Data -> {
            val categories = menu.entries.flatMap { (category, subCategories) ->
                listOf(category) + (subCategories as List<*>?).orEmpty()
            }.filterIsInstance<SinglePageMenuCategory>()
            val cartProducts = (cartState as? CartData)?.products?.filterIsInstance<CartProduct>().orEmpty()
            val translations = KoinApp.instance().get<LocalizationProvider>().translations
            val items = categories.firstOrNull { it.id == categoryId }?.items.orEmpty().filterIsInstance<MenuProduct>()
            ProductList(ArrayList(items.map { product ->
                Product2(
                    // removed lines stay in the cart until restored, but do not count
                    count = cartProducts.filter { it.productId == product.id && !it.removed }.sumOf { it.count },
                    // the product screen takes the type's position, as the cart items send it
                    apiType = SplitMode.entries.indexOf(product.apiType),
                    groupId = product.groupID,
                    id = product.id,
                    name = product.name,
                    image = product.imageNormal.webpUrl(),
                    price = translations.formatPriceSuffixed(product.price),
                    isActive = product.active && !product.inStopList,
                    // options or modifiers are chosen on the product screen
                    customizable = !product.options.isNullOrEmpty() || !product.modifiersGroups.isNullOrEmpty(),
                )
            }))
        }
        is Error -> CartError
        else -> CartLoading
    }
    return ChangeProductModel(products = products)
}
