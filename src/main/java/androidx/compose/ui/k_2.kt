package androidx.compose.ui

/**
 * Short name of the Modifier companion: the empty modifier that chains start from.
 */
object k_2 {
    @JvmField
    val a: Modifier = Modifier
}
