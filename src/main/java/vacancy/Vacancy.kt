/*
 * Immutable vacancy record of display texts; showButton defaults to true when not given.
 */
package vacancy

data class Vacancy(
    val id: String,
    val title: String,
    val pay: String,
    val composition: String,
    val schedule: String,
    val contacts: String,
    val requirements: String,
    val responsibilities: String,
    val experience: String,
    val showButton: Boolean = true,
)
