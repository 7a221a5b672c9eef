/*
 * Acts as a node-visiting callback with two modes chosen by index, sharing one Ref.BooleanRef with
 * whoever created it. Mode 0 treats each node as t.x0_2, latches the flag once a node's o is true,
 * and returns the negated flag. Any other index reads r of a t0.d node; when r is true it clears
 * the flag and returns CancelTraversal, otherwise ContinueTraversal.
 */
package app.ui2

import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

class ScrollableTraversalFunction(
    @JvmField val flag: Ref.BooleanRef,
    @JvmField val index: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val action: z0.i0_2

        when (this.index) {
            0 -> {

                val node = p1 as TraversableNode
                val ref = this.flag
                // Once the flag is set, later nodes are neither cast nor checked, so it stays true
                // for the rest of the walk.
                if (!ref.element) {
                    val scrollNode = node as t.x0_2
                    if (scrollNode.o) {
                        ref.element = true
                    }
                }

                return !ref.element

            }

            else -> {
                if ((p1 as t0.d).r) {
                    this.flag.element = false
                    action = z0.i0_2.CancelTraversal
                } else {
                    action = z0.i0_2.ContinueTraversal
                }
                return action
            }

        }
    }
}
