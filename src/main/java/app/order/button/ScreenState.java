/*
 * Empty base type for screen states such as LoadingState; it declares no members.
 */
package app.order.button;

public abstract class ScreenState {
}
