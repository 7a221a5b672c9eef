/*
 * Holds a city's id, title and its list of district price groups.
 */
package app.feedback2

data class City(
    val id: String,
    val title: String,
    val districtsPrices: ArrayList<DistrictPrices>
)
