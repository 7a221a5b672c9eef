/*
 * Four integer nutrition values: energy, proteins, fats and carbohydrates.
 */
package feature.nomenclature.api

interface Macros {
    val energy: Int
    val proteins: Int
    val fats: Int
    val carbohydrates: Int
}
