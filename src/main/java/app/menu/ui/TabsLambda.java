package app.menu.ui;

import runtime.EmptyMarker;
import runtime.ComposerDefaults;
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

import core.UnitValue;

import layout.LayoutHost;

/**
 * Scrolling tab layout that remembers a coroutine scope, a scroll-state holder and its content
 * lambda across recompositions.
 */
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
        // Skips the whole body when nothing changed and the composer permits skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.t()) {
            composer.w();
        } else {
            Object remembered = composer.g();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The scope is created once from the composer's context and kept in the slot table for
            // later passes.
            if (remembered == empty) {
                CoroutineContext context = composer.y();
                ComposerCoroutineScope composerScope = new ComposerCoroutineScope(context);
                composer.E(composerScope);
                remembered = composerScope;
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // Remembered values are read in a fixed slot order, so the groups and reads here must
            // keep their sequence.
            composer.L(-1633490746);
            ListScrollState listScrollState = this.state;
            boolean stateChanged = composer.K(listScrollState);
            boolean holderChanged = stateChanged | composer.K(coroutineScope);
            Object rememberedHolder = composer.g();
            // The holder is rebuilt whenever the scroll state or the scope differs from the
            // previous composition.
            if (holderChanged || rememberedHolder == empty) {
                rememberedHolder = new ScrollStateHolder(listScrollState, coroutineScope);
                composer.E(rememberedHolder);
            }
            ScrollStateHolder scrollStateHolder = (ScrollStateHolder) rememberedHolder;
            composer.D();
            Modifier modifier = SizeModifiers.decorate(com.google.crypto.tink.internal.v_2.O(ScrollModifiers.scrollWith(i0_2.t(i0_2.e(androidx.compose.ui.k_2.a, 1.0f), androidx.compose.ui.b_2.d), listScrollState)));
            composer.L(-1224400529);
            ComposableBlock stateHolder = this.stateHolder;
            boolean stateHolderChanged = composer.K(stateHolder);
            boolean indicatorChanged = stateHolderChanged | composer.K(this.indicatorState);
            boolean scrollHolderChanged = indicatorChanged | composer.l(scrollStateHolder);
            int flags = this.flags;
            boolean contentChanged = scrollHolderChanged | composer.i(flags);
            Object rememberedContent = composer.g();
            // The content lambda is rebuilt if either block, the holder or flags changed, so stale
            // captures are never laid out.
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new ComposableContentLambda(stateHolder, scrollStateHolder, flags, this.indicatorState);
                composer.E(rememberedContent);
            }
            Function2 function2 = (Function2) rememberedContent;
            composer.D();
            LayoutHost.Layout(modifier, function2, composer, 0, 0);
        }
        return UnitValue.INSTANCE;
    }
}
