package holder

/**
 * Holds the reference to the root component once the activity has published it.
 */
class ComponentHolder {
    @Volatile
    var value: ComponentReference? = null
}
