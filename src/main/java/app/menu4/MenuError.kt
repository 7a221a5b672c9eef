/*
 * Error filter state that carries a message; toString prints it as Error(message=...).
 */
package app.menu4

data class MenuError(val message: String) : FilterState() {
    override fun toString(): String = "Error(message=$message)"
}
