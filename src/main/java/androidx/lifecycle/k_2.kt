package androidx.lifecycle

/** Lifecycle events, under their short name. */
typealias k_2 = Lifecycle.Event
