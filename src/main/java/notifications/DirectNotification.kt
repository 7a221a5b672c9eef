/*
 * Holds one notification's creation time, id, text and viewed and public flags; the data class
 * compares all six fields.
 */
package notifications

import kotlinx.datetime.Instant

data class DirectNotification(
    val created: Instant,
    val id: String,
    val title: String,
    val body: String,
    val viewed: Boolean,
    val isPublic: Boolean
) {
    /**
     * Mixes all six fields in turn, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + viewed.hashCode()
        return 31 * result + isPublic.hashCode()
    }

    override fun toString(): String =
        "XDirectNotification(id=$id, title=$title, body=$body, created=$created, viewed=$viewed, public=$isPublic)"
}
