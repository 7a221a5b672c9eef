/*
 * A ProductInList subtype that adds no members of its own.
 */
package feature.nomenclature.api

interface Product : ProductInList {
}
