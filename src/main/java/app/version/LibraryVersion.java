/*
 * Immutable pair of a library name and its version string, with value equality. The constructor
 * rejects a null version. equals compares both strings, hashCode mixes their hashes, and toString
 * prints both fields.
 */
package app.version;

public final class LibraryVersion {

    public final String libraryName;

    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            // Two instances are equal only when both name and version match by String.equals.
            return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name's hash is XORed with 1000003 and multiplied by 1000003, wrapping on int
        // overflow. The result is then XORed with the version's hash, so swapping name and version
        // usually changes the hash.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        sb.append(this.version);
        sb.append("}");
        return sb.toString();
    }
}
