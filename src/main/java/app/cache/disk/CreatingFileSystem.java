/*
 * Wraps a file system so that opening a sink first creates the path's parent directories and then
 * delegates to the wrapped file system.
 */
package app.cache.disk;

import Ef.F_2;
import Ef.r_2;
import Ef.s_2;

import okio.Sink;

public final class CreatingFileSystem extends s_2 {
    public CreatingFileSystem(r_2 fileSystem) {
        super(fileSystem);
    }

    @Override
    public final Sink sink(F_2 path, boolean z) {
        try {
            F_2 parent = path.g();
            if (parent != null) {
                createDirectories(parent);
            }
            return super.sink(path, z);
        } catch (Throwable throwable) {
            // Any failure, checked or not, reaches the caller unchanged, even though sink declares
            // no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
