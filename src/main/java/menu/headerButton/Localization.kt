/*
 * Fixed title, message and button text shown in the guest prompt.
 */
package menu.headerButton

data class Localization(
    val title: String,
    val message: String,
    val buttonText: String,
)
