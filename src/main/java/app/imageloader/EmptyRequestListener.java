/*
 * A shared request listener that overrides nothing, so every callback keeps the interface default.
 */
package app.imageloader;

import coil3.request.ImageRequest;

public final class EmptyRequestListener implements ImageRequest.Listener {
    public static final EmptyRequestListener instance = new EmptyRequestListener();
}
