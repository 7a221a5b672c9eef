package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Short name of Material 3's typography file: a is the composition local that holds the theme's
 * Typography.
 */
public final class N3_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private N3_2() {
    }
}
