package app.cabinet4

/**
 * The features block's own state: it holds none (its children keep theirs), so it has one value.
 */
data object CabinetState
