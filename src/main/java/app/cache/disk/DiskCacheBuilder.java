/*
 * Picks a size limit for a disk cache from the storage volume that holds the configured directory.
 * It passes that limit, with the file system, directory and dispatcher, to the coil3.disk.c that
 * build returns. The directory must be set first.
 */
package app.cache.disk;

import Ef.F_2;
import Ef.r_2;

import android.os.StatFs;

import java.io.File;

public final class DiskCacheBuilder {
    public F_2 directory;
    public final r_2 fileSystem = r_2.SYSTEM;
    public double maxFraction = 0.02d;
    /**
     * 10 MiB. It is also the fallback size when the volume query fails.
     */
    public final long minSize = 10485760;
    /**
     * 250 MiB.
     */
    public final long maxSize = 262144000;
    public final kotlin.coroutines.f_2 dispatcher = kotlin.coroutines.f_2.a;

    public final coil3.disk.c build() {
        long j;
        F_2 path = this.directory;
        if (path == null) {
            throw new IllegalStateException("directory == null");
        }
        double d = this.maxFraction;
        // A zero or negative fraction skips the volume lookup and gives a size of 0.
        if (d > 0.0d) {
            try {
                File file = path.k();
                // The directory is created first so that StatFs has an existing path to query. The
                // result of mkdir is ignored.
                file.mkdir();
                StatFs statFs = new StatFs(file.getAbsolutePath());
                // A fraction of the volume's size, kept between minSize and maxSize.
                j = a.a_2.W((long) (d * (statFs.getBlockCountLong() * statFs.getBlockSizeLong())), this.minSize, this.maxSize);
            } catch (Exception unused) {
                // Any failure while creating the directory or reading its volume falls back to the
                // 10 MiB minimum.
                j = this.minSize;
            }
        } else {
            j = 0;
        }
        return new coil3.disk.c(j, this.fileSystem, path, this.dispatcher);
    }
}
