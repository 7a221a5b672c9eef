/*
 * Data record for one notification: id, title, body parts, created, viewed.
 */
package app.notifications

import java.util.ArrayList

data class Notification(
    val id: String,
    val title: String,
    val body: ArrayList<Any>,
    val created: String,
    val viewed: Boolean,
)
