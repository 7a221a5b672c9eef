/*
 * Receives Android view drag events and routes them into a Compose tree of DragAndDropTargetNode
 * objects rooted at rootNode. On drag start it walks the tree with a DragTraversal that sets
 * hasInterested, then sends onStarted to every node registered through a(). Later actions are
 * handed to rootNode, which forwards them down its links. targets is cleared when the drag ends,
 * so each registration lasts for one drag only.
 */
package dragdrop

import android.view.DragEvent
import android.view.View
import androidx.collection.ArraySet
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import androidx.compose.ui.draganddrop.DragAndDropManager
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants
import androidx.media3.ui.x_2
import callback.DragStartCallback
import kotlin.jvm.internal.Ref
import traversal.DragTraversal

internal class DragAndDropManagerImpl(
    startDrag: DragStartCallback
) : View.OnDragListener, DragAndDropManager {

    val rootNode = DragAndDropTargetNode()

    val targets = ArraySet<DragAndDropTargetNode>(0)

    val modifier = `AndroidDragAndDropManager$modifier$1`(this)

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragAndDropEvent = x_2(13, event)
        return when (event.action) {
            // Android keeps sending this drag's events to the view only if ACTION_DRAG_STARTED
            // returns true, so the result is whether the traversal found any interested node.
            DragEvent.ACTION_DRAG_STARTED -> rootNode.run {
                val hasInterested = Ref.BooleanRef()
                val traversal = DragTraversal(dragAndDropEvent, this, hasInterested, 22)
                // start traversal
                if (traversal.invoke(this) == TraverseDescendantsAction.ContinueTraversal) {
                    traverseDescendants(traversal)
                }
                // send onStarted to the registered targets
                targets.forEach { interestedDropTargets ->
                    with(interestedDropTargets) {
                        onStarted(dragAndDropEvent)
                    }
                }
                hasInterested.element
            }
            // Clearing targets here means the next drag starts with no registrations left over
            // from this one.
            DragEvent.ACTION_DRAG_ENDED -> {
                rootNode.onEnded(dragAndDropEvent)
                targets.clear()
                false
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.onEntered(dragAndDropEvent)
                false
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.onMoved(dragAndDropEvent)
                false
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.onExited(dragAndDropEvent)
                false
            }
            // The drop result reported to Android is whatever the node chain below rootNode
            // returns; it is false when no node takes the drop.
            DragEvent.ACTION_DROP -> rootNode.onDrop(dragAndDropEvent)
            else -> false
        }
    }

    /**
     * ArraySet ignores duplicates, so a target registered twice still gets a single onStarted.
     */
    override fun a(target: DragAndDropTargetNode) {
        targets.add(target)
    }

    /**
     * Reports whether target was registered through a() during the current drag.
     */
    override fun b(target: DragAndDropTargetNode): Boolean {
        return targets.contains(target)
    }
}
