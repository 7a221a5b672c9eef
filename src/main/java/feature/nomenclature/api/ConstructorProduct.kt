/*
 * Marker interface that declares no members.
 */
package feature.nomenclature.api

interface ConstructorProduct
