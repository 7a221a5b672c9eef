package app.table

/**
 * The in-hall table row is not shown (the order is not in the hall, or the hall is not known yet).
 */
data object EmptyState : TableBase()
