/*
 * Declares no members; subtypes pair a data type T with a map-object type S.
 */
package pro.arora.mobile.multiplatform.content.map.delegate

interface MapDataManager<T, S>
