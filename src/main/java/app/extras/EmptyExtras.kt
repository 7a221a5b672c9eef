package app.extras

/** Extras with no entries. */
object EmptyExtras : ExtrasMap()
