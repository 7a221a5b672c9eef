package app.db.cursor

import app.cash.sqldelight.db.SqlCursor

/**
 * Drains the cursor into [rowList], mapping every row with [mapper].
 * [hasNext] supplies whether the first row is present; later rows are checked with [SqlCursor.next].
 */
internal suspend fun <T : Any> SqlCursor.collectAllRows(
    hasNext: suspend () -> Boolean,
    rowList: ArrayList<T>,
    mapper: (SqlCursor) -> T,
): ArrayList<T> {
    // Only the first row's presence comes from hasNext; every later step uses the cursor's own
    // next.
    var hasMore = hasNext()
    while (hasMore) {
        // Rows are appended to the caller's list, so earlier contents are kept and the same list
        // is returned.
        rowList += mapper(this)
        hasMore = next().await()
    }
    return rowList
}
