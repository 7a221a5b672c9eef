/*
 * An insertion-ordered map. AppImageLoaderFactory reaches it through the builder's f field and
 * puts loaderKey into it.
 */
package app.imageloader;

import java.util.LinkedHashMap;

public final class MapHolder {
    public final LinkedHashMap entries = new LinkedHashMap();
}
