/*
 * Marker type for a product returned by the product repository.
 */
package feature.nomenclature.product.domain.model

interface DetailProduct
