package app.di12;

import app.courier.DispatchLambda;

import org.koin.core.module.Module;

public abstract class ThemeDefaults {
    /**
     * Assigned once in the static initializer and never replaced afterwards.
     */
    public static final Module defaultStyle;

    public ThemeDefaults() {
    }

    static {
        // The argument 14 is passed through as it stands; its meaning is set by DispatchLambda.
        DispatchLambda local = new DispatchLambda(14);
        Module extendedThemeStyle = new Module(false);
        // The configuration lambda fills in the instance that is kept.
        local.invoke(extendedThemeStyle);
        // Published only after the lambda has run, so readers see the configured instance.
        defaultStyle = extendedThemeStyle;
    }
}
