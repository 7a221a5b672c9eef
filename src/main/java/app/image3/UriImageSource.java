/*
 * Wraps a URI string as a ScrollModifiers value, storing it as given.
 */
package app.image3;

public final class UriImageSource extends ScrollModifiers {
    public final String uri;

    public UriImageSource(String uri) {
        this.uri = uri;
    }
}
