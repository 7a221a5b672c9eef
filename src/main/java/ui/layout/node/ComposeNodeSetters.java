/*
 * Holds Compose's node factory and property setters as static function objects, read once when the
 * class loads. Java layout code uses them to create a layout node and then set its measure policy,
 * locals, key hash and modifier.
 */
package ui.layout.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose's layout-node factory and setters (ComposeUiNode's Constructor, SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) as compiled layouts use them
 * when they emit a node.
 */
public final class ComposeNodeSetters {
    /**
     * Each call of the factory gives a node that the setters below then configure.
     */
    public static final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash =
            ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();

    /**
     * The private constructor keeps the class from being instantiated, so only its static fields
     * are used.
     */
    private ComposeNodeSetters() {
    }
}
