/*
 * Empty interface for drag interaction state; it declares no members at all.
 */
package network.chaintech.cmpimagepickncrop.imagecropper

interface DragInteractionState
