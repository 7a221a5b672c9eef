/*
 * Runs category loads and category-item loads in coroutines on the caller's scope and merges their
 * results into one state flow that starts as Loading. A category result replaces the category list
 * but keeps any products already loaded. An item result adds one category's entry but keeps the
 * categories, so the two kinds of load may finish in any order.
 */
package mvi.store.nomenclature.menu

import app.coroutines.ComponentScope
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.ErrorResult
import result.SuccessResult

class MenuStoreImpl(
    private val categoriesRepository: CategoriesRepository,
    private val categoryItemsRepository: CategoryItemsRepository
): MenuStore {

    private val mutableState = MutableStateFlow<MenuStore.State>(Loading)
    override val state = mutableState

    override fun dispatch(event: MenuStore.Event, coroutineScope: ComponentScope) {
        when(event){
            LoadCategories -> {
                coroutineScope.launch {
                    // A failure replaces the whole state with MenuError, so any products already
                    // loaded are dropped.
                    when(val result = categoriesRepository.getCategories()){
                        is ErrorResult -> mutableState.value = MenuError(result.message)
                        is SuccessResult -> {
                            // update retries if the state changed concurrently; from Loading or
                            // MenuError, products start as an empty map.
                            mutableState.update { MenuData(result.data, (it as? MenuData)?.products ?: mapOf()) }
                        }
                    }
                }
            }

            is GetCategoryItems -> {
                val categoryId = event.categoryId
                coroutineScope.launch {
                    // A failed item load is ignored and leaves the state as it was.
                    when(val result = categoryItemsRepository.getCategoryItems(categoryId)){
                        is ErrorResult -> {}
                        is SuccessResult -> {
                            mutableState.apply {
                                // Compare-and-set retry loop: if another coroutine writes the
                                // state between the read and the write, the loop rereads and
                                // rebuilds, so a concurrent category result is not lost. For
                                // example, items that arrive before any categories give a MenuData
                                // with an empty category list and one products entry.
                                do {
                                    val oldValue = value
                                    val products = (oldValue as? MenuData)?.products ?: mapOf()
                                    val newProducts = products.toMutableMap().apply {
                                        put(categoryId, result.data)
                                    }
                                    val newValue = MenuData(
                                        (oldValue as? MenuData)?.categories ?: listOf(),
                                        newProducts
                                    )
                                } while (!compareAndSet(oldValue, newValue))
                            }
                        }
                    }
                }
            }
        }
    }
}
