/*
 * Wraps a resource name and an integer resource id as a ScrollModifiers value, storing both as
 * given.
 */
package app.image3;

public final class ResourceImageSource extends ScrollModifiers {
    public final String name;
    public final int resId;

    public ResourceImageSource(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }
}
