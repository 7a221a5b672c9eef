/*
 * A state reducer that ignores its input model and rebuilds the result from the component's
 * current filtersState value. It swaps one entry in the chosen list and refreshes the matching
 * selected subset.
 */
package app.catalog

/**
 * Toggles the selection of [filter] in the tags list (mode 0) or the ingredients list
 * (any other mode) and recomputes the matching selected list.
 */
class FilterToggle(
    private val viewModel: SearchFiltersComponentImpl,
    private val filter: Filter,
    private val mode: Int
) : (Model) -> Model {
    override fun invoke(it: Model): Model {
        when (mode) {
            //ТЭГИ
            0 -> {
                val tags = viewModel.filtersState.value.tags!!
                // The filter must be present and the list non-null; otherwise `!!` or
                // `removeAt(-1)` throws.
                val tagId = tags.indexOfFirst { it.id == filter.id }
                val list = tags.toMutableList()
                list.removeAt(tagId)
                // The flag is negated from the passed filter, at the same index. For example,
                // selected=true at index 2 becomes false at index 2.
                list.add(tagId, element = filter.copy(selected = !filter.selected))
                // The selected list is rebuilt from the whole list, so it keeps the list's order.
                return viewModel.filtersState.value.copy(
                    tags = list,
                    selectedTags = list.filter { it.selected })
            }
            //ИНГРИДИЕНТЫ
            else -> {
                val ingredients = viewModel.filtersState.value.ingredients!!
                val tagId =
                    ingredients.indexOfFirst { it.id == filter.id }
                val list = ingredients.toMutableList()
                list.removeAt(tagId)
                list.add(tagId, element = filter.copy(selected = !filter.selected))
                return viewModel.filtersState.value.copy(
                    ingredients = list,
                    selectedIngredients = list.filter { it.selected })
            }
        }
    }
}
