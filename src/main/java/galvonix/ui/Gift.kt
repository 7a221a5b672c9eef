/*
 * One gift entry with its display texts and selected state.
 */
package galvonix.ui

data class Gift(
    val id: String,
    val image: String,
    val title: String,
    val composition: String?,
    val selected: Boolean,
)
