/*
 * Composable lambda that reads the current index from a MutableIntState and calls s_2.a with the
 * page host, the page state, that index and an action. The action is a MenuActionHandler built
 * with the host and code 2. It is kept across recompositions and rebuilt only when the host
 * instance changes.
 */
package app.menu.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import app.menu2.MenuPageHost;

import app.menu2.PageState;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BarcodeLambda implements Function2 {
    public final MenuPageHost component;
    public final PageState state;
    public final MutableIntState intState;

    public BarcodeLambda(MenuPageHost menuPageHost, PageState menuState, MutableIntState mutableIntState) {
        this.component = menuPageHost;
        this.state = menuState;
        this.intState = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Uses the same skip rule as the other lambdas: low bits equal to 2 plus a skipping
        // composer means nothing is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the int state during composition makes Compose recompose this lambda when
            // the index changes.
            int index = this.intState.getIntValue();
            composer.startReplaceGroup(5004770);
            MenuPageHost component = this.component;
            boolean componentChanged = composer.changedInstance(component);
            Object remembered = composer.rememberedValue();
            // A new handler is built on first composition, when the slot holds the Empty marker,
            // or when the host is a different instance; otherwise the stored handler is reused.
            if (componentChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new MenuActionHandler(component, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            composer.endReplaceGroup();
            // The trailing 0 passes no change bits to s_2.a.
            com.google.android.gms.internal.mlkit_vision_barcode.s_2.a(component, this.state, index, action, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
