package app.galvenor.internal

import util.SharedUtils

/**
 * Stores [value] under [key] in the push SDK's preferences (SharedUtils.preferences, set once at
 * application start; before that nothing is written). [index] is the case the callers pick: 1,
 * the write, is the only one they use.
 */
class GalvenorIntPref(
    private val key: String,
    private val value: Int,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        SharedUtils.preferences?.edit()?.putInt(key, value)?.apply()
    }
}
