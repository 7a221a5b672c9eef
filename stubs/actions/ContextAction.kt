// Stand-in for a decompiled lambda class of the push SDK, which no registry serves: the SDK's own
// step run before a push's notification is shown (case 5, over the context, the SDK and the push's
// unique key). Nothing in the code describes that step, so the stand-in does nothing.
package actions

import android.content.Context

class ContextAction(
    private val context: Context,
    private val owner: Any,
    private val key: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {}
}
