/*
 * Runnable whose action depends on a mode fixed at construction: modes 0 and 1 do nothing, and any
 * other mode runs the EmojiCompat initializer step inside a named trace section.
 */
package mlkit.internal;

import android.os.Trace;

import services.ServiceContainer;

public final class EmojiInitTask implements Runnable {
    public final int mode;

    public EmojiInitTask(int mode) {
        this.mode = mode;
    }

    private final void noOpFirst() {}

    public EmojiInitTask(ServiceContainer serviceContainer, int mode) {
        // Ignores both arguments and fixes mode 1, so run returns at once.
        this.mode = 1;
    }

    private final void noOpSecond() {}

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;

        switch (mode) {
            case 0:
            case 1:
                return;

            default:
                try {
                    int traceState = androidx.core.os.d.a;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (androidx.emoji2.text.i_2.d()) {
                        androidx.emoji2.text.i_2.a().e();
                    }
                } catch (Throwable e) {
                    int traceState = androidx.core.os.d.a;
                    Trace.endSection();
                    throw e;
                }
                Trace.endSection();
                return;
        }
    }
}
