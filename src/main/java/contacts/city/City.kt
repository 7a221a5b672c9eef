/*
 * Holds one city's id, terminal id and title for selection.
 */
package contacts.city

data class City(
    val cityId: String,
    val terminalId: String,
    val title: String
)
