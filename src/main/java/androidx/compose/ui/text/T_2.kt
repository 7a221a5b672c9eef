package androidx.compose.ui.text

/** Short name of Compose's TextStyle. */
typealias T_2 = TextStyle
