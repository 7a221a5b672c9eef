package category

import app.search.dto.SearchItemDto
import media.toMediaAction
import products.SearchItem

/** The menu search's found products as the search store shows them. */
object CategoryCard {
    /** One found product: the least option price stands as the fallback for a missing price. */
    fun fromDto(dto: SearchItemDto): SearchItem = SearchItem(
        id = dto.id,
        apiType = dto.apiType,
        name = dto.name,
        price = dto.price,
        fallbackPrice = dto.minimalOptionPrice,
        image = dto.smallImage?.toMediaAction(),
        categoryId = dto.groupId,
        composition = dto.description,
    )
}
