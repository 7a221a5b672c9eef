/*
 * Holds a single W.d built once at class load from GalvoNixContent.INSTANCE.
 */
package app.ui.menu;

public abstract class DefaultIndications {

    public static final W.d defaultIndication = new W.d(GalvoNixContent.INSTANCE, false, 1340601932);
}
