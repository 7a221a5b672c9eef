package runtime

import app.galvenor.prefs.PrefReaders
import util.SharedUtils

/**
 * Stores the push SDK's device UUID [value] in its preferences (SharedUtils.preferences, set once
 * at application start; before that nothing is written), under the key PrefReaders.uuid reads.
 * [index] is the case the callers pick: 5, this write, is the only one they use.
 */
class StringPrefSetter(
    private val value: String,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        SharedUtils.preferences?.edit()?.putString(PrefReaders.UUID_KEY, value)?.apply()
    }
}
