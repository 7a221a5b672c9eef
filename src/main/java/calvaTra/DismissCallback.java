/*
 * Callback for one address. Every kind, including unknown ones through the default branch, passes
 * the stored UiAddress to the callback and then sets visible to false, so kind chooses a branch
 * but not the behaviour.
 */
package calvaTra;

import address.selection.UiAddress;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final UiAddress item;
    public final MutableState visible;

    /**
     * kind comes last in the constructor, and any int value is accepted.
     */
    public DismissCallback(Function1 function1, UiAddress uiAddress, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.item = uiAddress;
        this.visible = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UiAddress uiAddress = this.item;
                // The callback runs before visibility changes, so if it throws, visible keeps its
                // old value.
                this.callback.invoke(uiAddress);
                this.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                UiAddress uiAddress2 = this.item;
                this.callback.invoke(uiAddress2);
                this.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                UiAddress uiAddress3 = this.item;
                this.callback.invoke(uiAddress3);
                this.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                UiAddress uiAddress4 = this.item;
                this.callback.invoke(uiAddress4);
                this.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
