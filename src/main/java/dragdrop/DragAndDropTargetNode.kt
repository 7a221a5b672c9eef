/*
 * Compose modifier node that acts as one drop target in a tree and relays drag events along that
 * tree. Each node keeps two links: child, the descendant whose bounds held the last move position,
 * and parentTarget. onMoved re-checks child on every move and sends enter and exit calls when the
 * position crosses from one descendant to another. The other callbacks forward to parentTarget or
 * child, and onEnded instead walks this node and its descendants.
 */
package dragdrop

import androidx.compose.material3.u1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.draganddrop.DragAndDropSourceModifierNode
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.DragAndDropTargetModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants
import androidx.media3.ui.x_2
import bounds.containsInBounds
import geometry.positionOf
import kotlin.jvm.internal.Ref
import traversal.DragTraversal

internal class DragAndDropTargetNode : Modifier.Node(),
    TraversableNode,
    DragAndDropModifierNode,
    DragAndDropSourceModifierNode,
    DragAndDropTargetModifierNode,
    DragAndDropTarget {

    var eventDispatcher: Function2<*, *, *>? = null

    /**
     * Changed only by onMoved, onExited and H1; it is null when no descendant holds the drag.
     */
    private var child: DragAndDropTargetNode? = null

    private var parentTarget: DragAndDropTarget? = null

    val transform: Function1<*, *>? = null

    private var size: Long = 0L

    /**
     * The current child takes precedence here: the drop goes to parentTarget only when there is no
     * child, and the result is false when neither link exists.
     */
    override fun onDrop(event: x_2): Boolean {
        return if (child == null) {
            parentTarget?.onDrop(event) ?: false
        } else {
            child?.onDrop(event) ?: false
        }
    }

    /**
     * Unlike onDrop, this call goes to parentTarget first and falls back to child only when there
     * is no parentTarget.
     */
    override fun onStarted(event: x_2) {
        if (parentTarget != null) parentTarget?.onStarted(event)
        else child?.onStarted(event)
    }

    /**
     * This node is visited first, and its descendants are walked only when that visit returns
     * ContinueTraversal; child is left unchanged here.
     */
    override fun onEnded(event: x_2) {
        // notify this node and its descendants that the drag has ended
        u1_2(5, event).also { traversal ->
            if (traversal.invoke(this) == TraverseDescendantsAction.ContinueTraversal) {
                traverseDescendants(traversal)
            }
        }
    }

    /**
     * Forwards with the same priority as onStarted, so a node that has both links never passes
     * this call to child.
     */
    override fun onEntered(event: x_2) {
        if (parentTarget != null) parentTarget?.onEntered(event)
        else if (child != null) child?.onEntered(event)
    }

    /**
     * Worked trace: with no child, a hit on A gives A onEntered and onMoved, and parentTarget gets
     * onExited. Further moves inside A's bounds skip the hit test and reach the else branch, which
     * sends onMoved to A. Moving from A into B enters and moves B before A is exited. Leaving
     * every descendant enters and moves parentTarget, then exits A.
     */
    override fun onMoved(event: x_2) {
        // update if a new child should receive event.
        val previouslyInterestedTarget = child
        val currentlyInterestedTarget =
            if (previouslyInterestedTarget != null &&
                previouslyInterestedTarget.containsInBounds(positionOf(event))
            ) {
                // child contains the position.
                previouslyInterestedTarget
            } else {
                // re-query children.
                traverseDescendantsForHitTest(event)
            }

        when {
            previouslyInterestedTarget == null && currentlyInterestedTarget != null -> {
                // if there is no previously interested child, but there is currently one,
                // report the onEntered from this level.
                currentlyInterestedTarget.onEntered(event)
                currentlyInterestedTarget.onMoved(event)
                parentTarget?.onExited(event)
            }

            previouslyInterestedTarget != null && currentlyInterestedTarget == null -> {
                // a switch case: from one child to no child.
                parentTarget?.let {
                    it.onEntered(event)
                    it.onMoved(event)
                }
                previouslyInterestedTarget.onExited(event)
            }

            // This case is reached only when both targets are non-null and different, since the
            // two branches above handle a null on either side.
            previouslyInterestedTarget != currentlyInterestedTarget -> {
                currentlyInterestedTarget?.let {
                    it.onEntered(event)
                    it.onMoved(event)
                }
                previouslyInterestedTarget?.onExited(event)
            }

            else -> {
                // the same target should receive event.
                if (currentlyInterestedTarget != null) {
                    // send event down the tree.
                    child?.onMoved(event)
                } else {
                    // reach the end of the tree.
                    parentTarget?.onMoved(event)
                }
            }
        }
        // remember the child that now receives the events
        child = currentlyInterestedTarget
    }

    /**
     * Search for interested children with an event that happened
     */
    private fun traverseDescendantsForHitTest(event: x_2): DragAndDropTargetNode? {
        // With the flag off no descendant is ever found, so child stays null and every move falls
        // through to parentTarget.onMoved.
        if (!DragAndDropConfig.traverseFeatureFlag) return null
        val hit = Ref.ObjectRef<TraversableNode?>()
        // The traversal stores a matching descendant in hit; if it records none, hit stays null
        // and the result is null.
        traverseDescendants(DragTraversal(hit, this, event, 23))
        return hit.element as DragAndDropTargetNode?
    }

    /**
     * Clearing child makes the next onMoved treat any hit as a fresh entry, so that target gets
     * onEntered again.
     */
    override fun onExited(event: x_2) {
        parentTarget?.onExited(event)
        child?.onExited(event)
        child = null
    }

    /**
     * Dropping both links stops all forwarding until a later onMoved finds a child again.
     */
    override fun H1() {
        parentTarget = null
        child = null
    }


    /**
     * Every node returns the same DragAndDropTraverseKey, so traverseDescendants called from one
     * node visits only descendants that are nodes of this same kind.
     */
    override val traverseKey: Any
        get() = DragAndDropTraverseKey

    /**
     * Stores the size passed in by the caller; nothing else in this class writes size.
     */
    override fun P(size: Long) {
        this.size = size
    }

}
