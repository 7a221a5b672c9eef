/*
 * Loads the page menu into the store. It sets a loading state and effect, loads categories on the
 * IO dispatcher, then builds the page menu from them, also on IO. A categories ErrorResult becomes
 * an Error state with its own message and type, while a throw from the build becomes an UNKNOWN
 * Error. In each handled outcome the state is set before the matching effect is emitted.
 */
package feature.nomenclature.menu.pageMenu.store

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

suspend fun PageMenuStore.loadMenu() = coroutineScope {
    state.update { Loading }
    effects.emit(ShowLoading)
    when (val categoriesResult = withContext(Dispatchers.IO) { loadCategories() }) {
        is ErrorResult -> {
            state.update {
                Error(
                    categoriesResult.message,
                    categoriesResult.type
                )
            }
            effects.emit(MenuLoadError(categoriesResult.message))
        }

        is SuccessResult -> {
            try {
                val pageMenuResult = withContext(Dispatchers.IO) {
                    buildPageMenu(
                        categoriesResult.data
                    )
                }
                state.update {
                    Data(
                        pageMenuResult
                    )
                }
                effects.emit(Loaded)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Retry until the error state is stored atomically, then report it once
                while (true) {
                    val oldState = state.value
                    val newState = Error(
                        message = e.message ?: "Get single page menu categories unknown exception",
                        type = ErrorType.UNKNOWN
                    )
                    if (state.compareAndSet(oldState, newState)) {
                        effects.emit(MenuLoadError(e.message ?: "UnknownException"))
                        break
                    }
                }
            }
        }
    }
}
