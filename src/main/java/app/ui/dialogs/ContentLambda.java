/*
 * Composable content function that, unless the call can be skipped, emits S2_2.a with a modifier
 * chain, a value read from the local q2_2.a, and a MessageContent slot that reads the shared
 * state.
 */
package app.ui.dialogs;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.S2_2;
import androidx.compose.material3.o2_2;
import androidx.compose.material3.q2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.k_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import composition.ComposableLambdaFactory;

public final class ContentLambda implements Function2 {
    public final MutableState state;

    public ContentLambda(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the two low bits of the change flags equal 2 and the composer is skipping, the body
        // is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // MessageContent is wrapped under key 54747341 as its own composable lambda and shares
            // this lambda's state.
            S2_2.a(i0_2.s(i0_2.u(k_2.a)), ((o2_2) composer.consume(q2_2.a)).d, 0L, 0L, androidx.compose.material3.a_2.a, 0.0f, null, ComposableLambdaFactory.create(54747341, new MessageContent(this.state), composer), composer, 12582918, 108);
        }
        return Unit.INSTANCE;
    }
}
