/*
 * Computes the lazy lists of ImageLoaderComponents. Mode 0 reads pendingInterceptors, and any
 * other mode reads pendingFetchers. Each element must be a Function0 that returns a List. The
 * results are gathered into a fresh ArrayList, which is returned, so an empty pending list yields
 * an empty ArrayList.
 */
package app.imageloader;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyListFlattener implements Function0 {
    public final int mode;

    public final ImageLoaderComponents components;

    public LazyListFlattener(ImageLoaderComponents imageLoaderComponents, int i) {
        this.mode = i;
        this.components = imageLoaderComponents;
    }

    // Runs every pending provider, joins their lists and then clears the pending list.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ImageLoaderComponents imageLoaderComponents = this.components;
                List list = imageLoaderComponents.pendingInterceptors;
                ArrayList arrayList = new ArrayList();
                // The size is read once, so the loop covers exactly the providers present when it
                // starts.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    kotlin.collections.t_2.r0(arrayList, (List) ((Function0) list.get(i)).invoke());
                }
                // The list is replaced only after the loop, so if a provider throws, the pending
                // list stays as it was and a later call runs every provider again.
                imageLoaderComponents.pendingInterceptors = kotlin.collections.v_2.a;
                return arrayList;
            // Every mode other than 0 takes this branch, not just mode 1.
            default:
                ImageLoaderComponents imageLoaderComponents2 = this.components;
                List list2 = imageLoaderComponents2.pendingFetchers;
                ArrayList arrayList2 = new ArrayList();
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    kotlin.collections.t_2.r0(arrayList2, (List) ((Function0) list2.get(i2)).invoke());
                }
                imageLoaderComponents2.pendingFetchers = kotlin.collections.v_2.a;
                return arrayList2;
        }
    }
}
