/*
 * Disabled variant of the SyroZaComponent model, with no fields and shared through the single
 * INSTANCE.
 */
package arora.multiplatform.components.application.menu.component.syroZa;

public final class SyroZaDisabled implements SyroZaComponent.Model {
    public static final SyroZaDisabled INSTANCE = new SyroZaDisabled();

    @Override
    public final boolean equals(Object obj) {
        // Any SyroZaDisabled counts as equal, which fits the fixed hashCode, so a second instance
        // still matches INSTANCE.
        return this == obj || (obj instanceof SyroZaDisabled);
    }

    // The disabled state carries no data, so this cast fails at runtime
    @Override
    public final Enabled getData() {
        return (Enabled) (Object) this;
    }

    @Override
    public final int hashCode() {
        return -1010874957;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }
}
