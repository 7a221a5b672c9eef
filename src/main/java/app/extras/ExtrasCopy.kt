/*
 * Builds an extras map that starts with a copy of another map's entries.
 */
package app.extras

class ExtrasCopy(initialExtras: ExtrasMap = EmptyExtras) : ExtrasMap() {

    init {
        extras.putAll(initialExtras.extras)
    }

}
