package contacts

/**
 * What a slot child of the contacts page calls when it is done, so the page closes or switches it.
 */
fun interface ContactsCallback {
    operator fun invoke()
}
