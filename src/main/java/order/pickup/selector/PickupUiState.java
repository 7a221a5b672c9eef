/*
 * Abstract class with no members, usable only as a common supertype for subclasses.
 */
package order.pickup.selector;

public abstract class PickupUiState {
}
