package app.ui.drag

import util.SharedUtils

/**
 * Stores [value] under [key] in the push SDK's preferences (SharedUtils.preferences, set once at
 * application start; before that nothing is written). [index] is the case the callers pick: 1,
 * the write, is the only one they use.
 */
class BooleanPrefSetter(
    private val key: String,
    private val value: Boolean,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        SharedUtils.preferences?.edit()?.putBoolean(key, value)?.apply()
    }
}
