package androidx.lifecycle

/** The store of view models, under its short name. */
typealias Q_2 = ViewModelStore
