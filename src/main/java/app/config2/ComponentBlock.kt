/*
 * Immutable record for one content block, with its image held as a MediaAction.
 */
package app.config2

import inapp.action.MediaAction

data class ComponentBlock(
    val id: String,
    val type: String,
    val title: String,
    val text: String,
    val image: MediaAction
)
