/*
 * Pairs a nullable list of Gift entries with the allowMultipleGifts flag.
 */
package app.gift

data class GalvoNix(
    val allowMultipleGifts: Boolean,
    val gifts: ArrayList<Gift>?
)
