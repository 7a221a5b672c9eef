package testing

import feature.nomenclature.api.Product
import feature.nomenclature.product.domain.model.DetailProduct
import java.lang.reflect.Proxy

/** A detail product that answers only its id (equal only to itself), for stores that take products by id. */
fun product(id: String): DetailProduct = Proxy.newProxyInstance(
    DetailProduct::class.java.classLoader, arrayOf(DetailProduct::class.java, Product::class.java)
) { self, method, args ->
    when (method.name) {
        "getId" -> id
        "equals" -> self === args[0]
        "hashCode" -> id.hashCode()
        "toString" -> "Product($id)"
        else -> null
    }
} as DetailProduct
