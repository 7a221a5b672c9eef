/*
 * Wraps one optional MediaAction in an immutable value; it may be null, so readers must handle its
 * absence.
 */
package app.config

import inapp.action.MediaAction

data class RanksConfiguration(
    val ranksImage: MediaAction?
)
