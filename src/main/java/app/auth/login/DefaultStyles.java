/*
 * Holds one shared static value, built once when the class first loads.
 */
package app.auth.login;

public abstract class DefaultStyles {

   public static final W.d Svg6 = new W.d(ContentRouter.INSTANCE, false, -997558046);
}
