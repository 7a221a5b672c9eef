package app.pagemenu

import feature.nomenclature.menu.pageMenu.store.PageMenuStore
import result.ErrorResult
import result.SuccessResult

internal class CategoryItemsLoader(
    private val store: PageMenuStore,
    private val categoryId: String,
) {

    // Only checks that the category loads; the loaded items are not returned.
    suspend fun load() {
        // An ErrorResult becomes an exception that names the category id; a SuccessResult is
        // dropped.
        when (val result =
            store.categoryItemsRepository.getCategoryItems(categoryId)) {
            is ErrorResult -> throw Exception(
                "Exception category $categoryId: ${result.message}"
            )

            is SuccessResult -> result.data
        }
    }

}
