/*
 * Shown profile card: name, optional initials placeholder and optional surname.
 */
package app.cabinet

data class Show(
    val name: String,
    val imagePlaceHolder: String?,
    val surname: String? = null
) : ScreenState()
