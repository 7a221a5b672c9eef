/*
 * Snapshot of the order comment field: its text, translations, enabled flag and length limit.
 */
package app.clientstate.collect

import order.localization.CommentLocalization

data class Model(
    val isDisabled: Boolean,
    val comment: String,
    val localization: CommentLocalization,
    val maxLengthComment: Int
)
