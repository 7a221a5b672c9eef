/*
 * Passes new layout coordinates to onPositioned, then to the node from NodeUtils.findAncestor,
 * repeating upward until it returns null.
 */
package app.ui2;

import androidx.compose.material3.u1_2;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.TraversableNode;

import modifier.NodeBase;

import ui.layout.node.NodeUtils;

public final class OnPositionedNode extends NodeBase implements TraversableNode {

    public static final TraverseKeyProvider traverseKey = new TraverseKeyProvider(5);

    public u1_2 onPositioned;

    @Override
    public final Object getTraverseKey() {
        return traverseKey;
    }

    public final void notifyCoordinatesChanged(LayoutCoordinates layoutCoordinates) {
        // onPositioned must be set before this runs; a null callback throws before any ancestor is
        // notified.
        this.onPositioned.invoke(layoutCoordinates);
        OnPositionedNode onPositionedNode = (OnPositionedNode) NodeUtils.findAncestor(this);
        if (onPositionedNode != null) {
            onPositionedNode.notifyCoordinatesChanged(layoutCoordinates);
        }
    }
}
