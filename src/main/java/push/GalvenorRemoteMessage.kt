/*
 * Immutable holder for one incoming push: its key, title, description, actions, optional link,
 * image URL and payload.
 */
package push

data class GalvenorRemoteMessage(
    val uniqueKey: String,
    val title: String,
    val description: String,
    val pushActions: List<Any>,
    val pushLink: String?,
    val imageUrl: String?,
    val payload: String?,
)
