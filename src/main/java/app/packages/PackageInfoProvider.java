/*
 * Wraps a Context and uses its PackageManager to look up application and package information, and
 * to tell whether the current binder caller is an instant app. It also serves as a Glide
 * ModelLoaderFactory that builds an ApplicationInfoLoader for the same context.
 */
package app.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.play.integrity.internal.aa_2;

public final class PackageInfoProvider implements ModelLoaderFactory, aa_2 {

    public final Context context;

    public PackageInfoProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns the wrapped context.
     */
    @Override
    public Object a() {
        return this.context;
    }

    /**
     * i is passed to PackageManager as the flags argument. An unknown package name raises
     * NameNotFoundException.
     */
    public ApplicationInfo getApplicationInfo(int i, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, i);
        return applicationInfo;
    }

    public PackageInfo getPackageInfo(int i, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, i);
        return packageInfo;
    }

    /**
     * When the call arrives from another uid through Binder, the caller's package name is looked
     * up, and a null name counts as not instant. A call from this process's own uid is checked
     * with ResultKt.isInstantApp on the wrapped context instead.
     */
    public boolean isInstantAppCaller() {
        int callingUid = android.os.Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        if (callingUid != myUid) {
            String nameForUid = context.getPackageManager().getNameForUid(android.os.Binder.getCallingUid());
            return nameForUid != null && context.getPackageManager().isInstantApp(nameForUid);
        }
        return ResultKt.isInstantApp(context);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new app.loaders.ApplicationInfoLoader(this.context, 1);
    }
}
