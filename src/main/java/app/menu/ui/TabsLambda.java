/*
 * Composable lambda that lays out content scrolling with a ListScrollState. It remembers three
 * objects and passes the content lambda, with a modifier chain, to LayoutHost.Layout: a coroutine
 * scope; a ScrollStateHolder built from the scroll state and that scope; and a
 * ComposableContentLambda built from the two blocks, the holder and flags. Each remembered object
 * is rebuilt only when one of its inputs changes. The order of rememberedValue calls must
 * therefore stay the same between compositions.
 */
package app.menu.ui;

import runtime.EmptyMarker;
import runtime.ComposerCoroutineScope;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui2.ListScrollState;

import app.compose.content.ComposableContentLambda;

import modifiers.SizeModifiers;

import scrollable.ScrollModifiers;

import lambdas.ComposableBlock;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import layout.LayoutHost;

public final class TabsLambda implements Function2 {
    public final ListScrollState state;
    public final ComposableBlock stateHolder;
    public final ComposableBlock indicatorState;
    public final int flags;

    public TabsLambda(ListScrollState listScrollState, ComposableBlock stateHolder, ComposableBlock indicatorState, int flags) {
        this.state = listScrollState;
        this.stateHolder = stateHolder;
        this.indicatorState = indicatorState;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low mask bits equal 2 and the composer allows skipping, the whole body is
        // skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // The scope is created only on first composition, from the composer's apply coroutine
            // context, and reused afterwards; no replace group wraps it.
            if (remembered == empty) {
                CoroutineContext context = composer.getApplyCoroutineContext();
                ComposerCoroutineScope composerScope = new ComposerCoroutineScope(context);
                composer.updateRememberedValue(composerScope);
                remembered = composerScope;
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            composer.startReplaceGroup(-1633490746);
            ListScrollState listScrollState = this.state;
            // The non-short-circuit | makes every changed call run on each pass, which keeps the
            // composer's slot reads in the same order.
            boolean stateChanged = composer.changed(listScrollState);
            boolean holderChanged = stateChanged | composer.changed(coroutineScope);
            Object rememberedHolder = composer.rememberedValue();
            if (holderChanged || rememberedHolder == empty) {
                rememberedHolder = new ScrollStateHolder(listScrollState, coroutineScope);
                composer.updateRememberedValue(rememberedHolder);
            }
            ScrollStateHolder scrollStateHolder = (ScrollStateHolder) rememberedHolder;
            composer.endReplaceGroup();
            // The modifier starts from androidx.compose.ui.k_2.a, then goes through i0_2.e with
            // 1.0f and i0_2.t with b_2.d. scrollWith then ties it to the list scroll state before
            // v_2.O and SizeModifiers.decorate wrap it.
            Modifier modifier = SizeModifiers.decorate(com.google.crypto.tink.internal.v_2.O(ScrollModifiers.scrollWith(i0_2.t(i0_2.e(androidx.compose.ui.k_2.a, 1.0f), androidx.compose.ui.b_2.d), listScrollState)));
            composer.startReplaceGroup(-1224400529);
            ComposableBlock stateHolder = this.stateHolder;
            boolean stateHolderChanged = composer.changed(stateHolder);
            boolean indicatorChanged = stateHolderChanged | composer.changed(this.indicatorState);
            // The holder is compared by identity with changedInstance, while the two blocks and
            // flags use changed.
            boolean scrollHolderChanged = indicatorChanged | composer.changedInstance(scrollStateHolder);
            int flags = this.flags;
            boolean contentChanged = scrollHolderChanged | composer.changed(flags);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                // A new content lambda is built when any of its four inputs changes or the slot is
                // still Empty.
                rememberedContent = new ComposableContentLambda(stateHolder, scrollStateHolder, flags, this.indicatorState);
                composer.updateRememberedValue(rememberedContent);
            }
            Function2 function2 = (Function2) rememberedContent;
            composer.endReplaceGroup();
            // The two trailing zeros pass no change bits and no default bits to Layout.
            LayoutHost.Layout(modifier, function2, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
