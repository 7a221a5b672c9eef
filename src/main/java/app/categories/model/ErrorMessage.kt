/*
 * Failure state of the categories screen, holding the store's message.
 */
package app.categories.model

data class Error(
    val message: String
):CategoriesState()
