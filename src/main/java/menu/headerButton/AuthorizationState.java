/*
 * Abstract base for header-button states that carries one visibility flag, fixed at construction.
 */
package menu.headerButton;

public abstract class AuthorizationState {
   public final boolean visible;

   public AuthorizationState(boolean visible) {
      this.visible = visible;
   }

   public boolean isVisible() {
      return this.visible;
   }
}
