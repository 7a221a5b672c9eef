/*
 * Intent that asks for the products containing the product with this id.
 */
package mvi.store.nomenclature.productsContainingProduct

data class GetProducts(val productId: String) :
    ProductsContainingProductStore.Intent
