/*
 * Captures a composable's arguments so the composable can run again later as a two-argument
 * function. That function takes a Composer and an Integer. invoke passes the stored title,
 * subtitle, callbacks, modifier and enabled flag, together with the Composer it receives, into
 * c.i. It returns Unit.INSTANCE once that call finishes. Every field is final, so each replay
 * reuses exactly the values given at construction.
 */
package app.captcha.web;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final boolean enabled;
    /**
     * These bit flags are passed along on each call, with bit 0 forced on every time.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvoker(String title, String subtitle, Function1 onSelect, Function0 onClick, Modifier modifier, Function0 onDismiss, boolean enabled, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        // Bit 0 of changedFlags is set before ComposeNodeHelper.updateChangedFlags runs, so 6 goes
        // in as 7. defaultFlags is passed through unchanged.
        androidx.media3.common.audio.c.i(this.title, this.subtitle, this.onSelect, this.onClick, this.modifier, this.onDismiss, this.enabled, (Composer) o, ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
