package modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Compose's composed modifiers, as compiled code calls them: Modifier.composed and Composer.materialize. */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    /** Modifier.composed: a modifier built in composition by factory for each element it modifies. */
    public static Modifier composed(
            Modifier modifier,
            Function1<? super InspectorInfo, Unit> inspectorInfo,
            Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
        return ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }

    /** Composer.materialize (the library's materializeModifier): resolves the composed elements of modifier in this composition. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
