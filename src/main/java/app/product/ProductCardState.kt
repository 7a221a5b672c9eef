package app.product

/** What a product card shows; its content is [ProductCardContent]. */
sealed interface ProductCardState
