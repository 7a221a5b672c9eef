/*
 * Sends the chat input when invoked. Non-blank typed text goes to onText and the text field is
 * cleared. Then a chosen attachment Uri, if there is one, goes to onUri and both Uri states are
 * set to null. Text is handled before the Uri, so both callbacks can fire in one call.
 */
package app.chat;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ClearInputAction implements Function0<Unit> {
    public final Function1 onText;
    public final MutableState textState;
    public final MutableState uriState;
    public final Function1 onUri;
    public final MutableState pendingUriState;

    /**
     * The argument order differs from the field order. The second MutableState is the Uri to send,
     * the third is the pending Uri, and the last function receives that Uri.
     */
    public ClearInputAction(MutableState textState, MutableState mutableState, MutableState pendingUriState, Function1 onText, Function1 function12) {
        this.onText = onText;
        this.textState = textState;
        this.uriState = mutableState;
        this.onUri = function12;
        this.pendingUriState = pendingUriState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        MutableState mutableState = this.textState;
        // Whitespace-only text such as "  " counts as blank, so it is neither sent nor cleared.
        boolean z = !StringsKt.isBlank((String) mutableState.getValue());
        Function1 function1 = this.onText;
        if (z) {
            function1.invoke((String) mutableState.getValue());
            mutableState.setValue("");
        }
        MutableState mutableState2 = this.uriState;
        if (mutableState2.getValue() != null) {
            Uri uri = (Uri) mutableState2.getValue();
            if (uri != null) {
                this.onUri.invoke(uri);
                // Both Uri states are cleared only after onUri returns. If it throws, they keep
                // their values.
                mutableState2.setValue(null);
                this.pendingUriState.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
