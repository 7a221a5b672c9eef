/*
 * A tag holding only an id and a display title.
 */
package feature.nomenclature.api

interface Tag {
    val id: String
    val title: String
}
