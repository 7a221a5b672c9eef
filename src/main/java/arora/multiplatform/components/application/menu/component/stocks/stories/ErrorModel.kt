/*
 * Error model of the stories screen, printed as Error(message=...).
 */
package arora.multiplatform.components.application.menu.component.stocks.stories

data class ErrorModel(val message: String) : StoriesComponent.Model {
    override fun toString(): String {
        return "Error(message=$message)"
    }
}
