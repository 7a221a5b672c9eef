package androidx.lifecycle

/** Lifecycle states, under their short name. */
typealias l = Lifecycle.State
