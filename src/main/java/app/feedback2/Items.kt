/*
 * Plain value record for one entry: text, integer rating, reply, caption and Long date.
 */
package app.feedback2

data class Items(
    val subject: String,
    val id: String,
    val name: String,
    val organizationReply: String,
    val caption: String,
    val date: Long,
    val rating: Int,
    val text: String
)
