package rangedgiftstore

import feature.nomenclature.product.domain.model.DetailProduct

/**
 * A ranged gift with the products that can be taken for it once the cart sum reaches
 * availableFromCartSum.
 */
data class Gift(
    val availableFromCartSum: Double,
    val id: String,
    val maxCount: Int,
    val products: List<DetailProduct>,
)
