package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Short name of Material 3's colour-scheme file: a is the composition local that holds the
 * theme's ColorScheme.
 */
public final class f0_2 {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private f0_2() {
    }
}
