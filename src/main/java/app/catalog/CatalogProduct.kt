package app.catalog

/** A product as a catalog card holds it; a product without a title shows the card's fallback. */
interface CatalogProduct {
    val title: String?
}
