package app.menu3

import kotlinx.coroutines.CoroutineScope
import menu2.MenuCategory
import result.ApiResult
import kotlin.coroutines.Continuation

/**
 * The block [CategoriesRepositoryImpl.getCategories] runs on the IO pool: loads the menu groups
 * through [MenuGroupsLoader]. [completion] is the slot the compiled lambda keeps; it is not read.
 */
internal class GetCategoriesLambda(
    private val repository: CategoriesRepositoryImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ApiResult<List<MenuCategory>> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<List<MenuCategory>> =
        MenuGroupsLoader(repository.apiService).load()
}
