/*
 * Semantics lambda that sets q_2.e to Unit on the receiver; the companion keeps one reusable
 * instance.
 */
package app.ui.compose

import G0.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsSetter : (SemanticsPropertyReceiver) -> Unit {

    companion object {
        val instance: SemanticsSetter = SemanticsSetter()
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver[q_2.e] = Unit
    }

}
