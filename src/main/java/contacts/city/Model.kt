/*
 * Holds the city list and current choice as the picker's state.
 */
package contacts.city

data class Model(
    val cities: List<City>,
    val selectedCity: City?
)
