/*
 * Error model that carries a message; toString prints it in the short Error(message=...) form.
 */
package arora.multiplatform.components.application.cabinet.components.ralmeNo

data class RalmeNoError(val message: String) : RalmeNoComponent.Model {
    override val data: RalmeNoData
        get() = this as RalmeNoData

    override fun toString(): String = "Error(message=$message)"
}
