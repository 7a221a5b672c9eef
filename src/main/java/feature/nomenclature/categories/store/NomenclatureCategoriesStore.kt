/*
 * Groups empty Intent and State marker types for a categories store.
 */
package feature.nomenclature.categories.store

interface NomenclatureCategoriesStore {

    interface Intent

    interface State

}
